package u3;

/** Stand-in for the row-to-TransportContext function that datatransport's SQLiteEventStore passes to its cursor helper. */
public class a6_2 {
    public static a6_2 J;
}
