package records;

import android.os.Parcelable;

/**
 * Compile stand-in for play-services' com.google.android.gms.common.ConnectionResult; no job of this app parcels it, so no creator
 * stands behind CREATOR.
 */
public final class ParcelableRecord {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = null;
}
