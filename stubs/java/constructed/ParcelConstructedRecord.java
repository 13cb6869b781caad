package constructed;

import android.os.Parcel;

/**
 * Compile stand-in for a library class that reads itself from a Parcel (MultiTypeParcelCreator
 * variant 5); no job of this app parcels it.
 */
public final class ParcelConstructedRecord {

    public ParcelConstructedRecord(Parcel in) {
    }
}
