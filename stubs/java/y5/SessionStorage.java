package y5;

/** Stand-in for AppCenter's Channel. */
public interface SessionStorage {
}
