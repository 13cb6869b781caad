/*
 * Static wrappers, each forwarding its arguments to exactly one platform builder method with no
 * added logic. A ContentInfo.Builder comes from createContentInfoBuilder and is then set up
 * through the setters, which change it in place.
 */
package app.compat;

import android.app.Notification;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ApiCompat {

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    public static ContentInfo.Builder createContentInfoBuilder(
            ClipData clip,
            int source
    ) {
        // The clip and source are passed on unchecked; any validation is left to the platform
        // constructor.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
