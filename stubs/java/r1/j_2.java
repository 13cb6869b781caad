package r1;

/** Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionHeuristicImpl. */
public class j_2 {
}
