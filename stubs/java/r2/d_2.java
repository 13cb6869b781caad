package r2;

/** Stand-in for a factory interface of AppCenter (g makes a log record). */
public interface d_2 {
    f6.e_2 g();
}
