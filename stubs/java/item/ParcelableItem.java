package item;

import android.os.Parcelable;

/**
 * Compile stand-in for play-services' the sign-in account holder (com.google.android.gms.common.internal.zat); no job of this app parcels it, so no creator
 * stands behind CREATOR.
 */
public final class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = null;
}
