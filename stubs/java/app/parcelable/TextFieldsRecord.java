package app.parcelable;

/**
 * Compile stand-in for ML Kit's internal driver-licence record (its fourteen text fields), read by
 * MultiTypeParcelCreator variant 0; no job of this app parcels it.
 */
public final class TextFieldsRecord {
    public TextFieldsRecord(String f2, String f3, String f4, String f5, String f6, String f7, String f8,
            String f9, String f10, String f11, String f12, String f13, String f14, String f15) {
    }
}
