package f6;

/** Stand-in for an AppCenter ingestion model (what a ModelFactory creates). */
public class e_2 {
}
