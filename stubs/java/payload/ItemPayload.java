package payload;

import item.ParcelableItem;

/**
 * Compile stand-in for play-services' sign-in request (com.google.android.gms.signin.internal.zai);
 * no job of this app parcels it.
 */
public final class ItemPayload {
    public ItemPayload(int versionCode, ParcelableItem item) {
    }
}
