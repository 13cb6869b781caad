package payload;

import android.content.Intent;

/**
 * Compile stand-in for play-services' sign-in result holder with an Intent
 * (com.google.android.gms.signin.internal.zaa); no job of this app parcels it.
 */
public final class IntentPayload {
    public IntentPayload(int versionCode, int code, Intent intent) {
    }
}
