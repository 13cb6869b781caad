package r1;

/** Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm. */
public interface i_2 {
    int d(CharSequence text, int count);
}
