/*
 * Exposes one shared INSTANCE, created in the static initializer when the class loads.
 */
package app.vision.util;

import h3.g_2;

public final class MlKitImageUtils {

    public static final MlKitImageUtils INSTANCE;

    static {
        new g_2(0, "MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}
