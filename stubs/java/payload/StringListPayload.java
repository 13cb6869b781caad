package payload;

import java.util.List;

/**
 * Compile stand-in for play-services' sign-in scope list holder
 * (com.google.android.gms.signin.internal.zag); no job of this app parcels it.
 */
public final class StringListPayload {
    public final List<String> strings;
    public final String text;

    public StringListPayload(List<String> strings, String text) {
        this.strings = strings;
        this.text = text;
    }
}
