package u2;

/** Stand-in for datatransport's TransportContext. */
public class b_2 {
}
