package v4;

/**
 * Kotlin's Intrinsics under a second shortened name; the members are those of
 * {@link barcode.proto2.r_2}.
 */
public final class r_2 extends barcode.proto2.r_2 {

    private r_2() {
    }
}
