package k2;

/**
 * AndroidX's ListAdapter list listener under its shortened name; the adapter here does not follow
 * list changes.
 */
public final class h0_2 {

    public h0_2(q0_2 adapter) {
    }
}
