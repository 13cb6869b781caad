package payload;

import java.util.List;

/**
 * Compile stand-in for play-services' sign-in scope list holder
 * (com.google.android.gms.signin.internal.zag); no job of this app parcels it.
 */
public final class StringListPayload {
    public StringListPayload(List<String> strings, String text) {
    }
}
