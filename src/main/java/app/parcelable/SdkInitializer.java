package app.parcelable;

import android.app.Activity;

import de.dalrerex.sdk.DalrerexSDK;

/**
 * Tells the SDK which screen is in front, and its application when the SDK has none yet.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Activity activity) {
        if (DalrerexSDK.context == null) {
            DalrerexSDK.INSTANCE.setContext(activity.getApplication());
        }
        DalrerexSDK.INSTANCE.setCurrentActivity$Dalrerex_SDK_Core_release(activity);
    }
}
