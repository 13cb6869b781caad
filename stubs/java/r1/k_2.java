package r1;

/** Stand-in for androidx.core's TextDirectionHeuristicsCompat: a is one of its heuristics. */
public final class k_2 {
    public static j_2 a;
}
