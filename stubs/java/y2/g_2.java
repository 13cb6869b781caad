package y2;

/** Stand-in for datatransport's WorkInitializer: b is its event store, c its work scheduler. */
public class g_2 {
    public Object b;
    public Object c;
}
