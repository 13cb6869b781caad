package r2;

/** Stand-in for AppCenter's ModelFactory: g is its create. */
public interface d_2 {
    f6.e_2 g();
}
