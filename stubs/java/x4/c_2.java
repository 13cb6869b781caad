package x4;

/** Stand-in for Firebase components' ComponentFactory. */
public interface c_2 {
    Object e(u_2 container);
}
