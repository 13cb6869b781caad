package item;

import android.os.Parcelable;

/**
 * Compile stand-in for play-services' the resolve-account response (com.google.android.gms.common.internal.zav); no job of this app parcels it, so no creator
 * stands behind CREATOR.
 */
public final class ParcelableSubItem {
    public static final Parcelable.Creator<ParcelableSubItem> CREATOR = null;
}
