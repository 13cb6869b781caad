package b3;

/** Stand-in for datatransport's runtime.time.Clock. */
public interface Clock {
}
