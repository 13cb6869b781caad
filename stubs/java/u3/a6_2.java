package u3;

/** Stand-in for the cursor-mapping function that datatransport's SQLiteEventStore passes to its tryWithCursor (J is its instance). */
public class a6_2 {
    public static a6_2 J;
}
