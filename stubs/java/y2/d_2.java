package y2;

/** Stand-in for datatransport's WorkScheduler. */
public interface d_2 {
    void a(u2.b_2 transportContext, int attemptNumber, boolean force);
}
