package app.parcelable;

/**
 * Compile stand-in for ML Kit's internal driver-licence record (its fourteen text fields), read by
 * MultiTypeParcelCreator variant 0; no job of this app parcels it.
 */
public final class TextFieldsRecord {
    public final String[] fields;

    public TextFieldsRecord(String f2, String f3, String f4, String f5, String f6, String f7, String f8,
            String f9, String f10, String f11, String f12, String f13, String f14, String f15) {
        this.fields = new String[] {f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15};
    }
}
