package x0;

/** Stand-in for CardView's RoundRectDrawableWithShadow: a is its COS_45, b and a(..) its padding helpers. */
public final class b_2 {
    public static double a;
    public static int b;

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }
}
