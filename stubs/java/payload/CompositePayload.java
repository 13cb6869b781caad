package payload;

import item.ParcelableSubItem;
import records.ParcelableRecord;

/**
 * Compile stand-in for play-services' sign-in response (com.google.android.gms.signin.internal.zak);
 * no job of this app parcels it.
 */
public final class CompositePayload {
    public CompositePayload(int versionCode, ParcelableRecord record, ParcelableSubItem subItem) {
    }
}
