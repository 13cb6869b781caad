package a6;

/** Stand-in for an AppCenter ingestion model; an f6.e_2, as ComponentRegistry.g returns it as one. */
public class e_2 extends f6.e_2 {
}
