package f6;

/** Stand-in for an AppCenter log record type. */
public class e_2 {
}
