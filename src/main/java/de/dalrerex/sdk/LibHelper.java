/*
 * JNI bridge to the native library. The static initializer loads the library the first time the
 * class is initialized, and every method below is declared native with its body in native code.
 * Callers reach it through the INSTANCE singleton, except for the static pageCount.
 */
package de.dalrerex.sdk;

import androidx.annotation.Keep;

@Keep
public final class LibHelper {

    public static final LibHelper INSTANCE = new LibHelper();

    private LibHelper() {
    }

    /**
     * Error codes in declaration order, from NoError with ordinal 0 to ConnectedData with ordinal
     * 23, for 24 constants in all.
     */
    @Keep
    public enum enError {
        NoError,
        FileIo,
        TechnicalOnly,
        BufferOverflow,
        DataNotFound,
        DataDuplicate,
        NullPointer,
        DataNotValid,
        ParameterError,
        NoChanges,
        NoMoreMemory,
        CryptoError,
        PasswordNotValid,
        ErrorLogin,
        DeviceNotFound,
        NoDeviceFound,
        VolltextDBNoData,
        PathNotFound,
        CreatePublicFolderNew,
        RepairAction,
        UserAbort,
        NewDBFormat,
        WarningToAppcenter,
        ConnectedData
    }

    static {
        // On Android this loads lib plus the given name plus .so. If it is missing, an
        // UnsatisfiedLinkError fails class initialization, and every later use of LibHelper throws
        // NoClassDefFoundError.
        System.loadLibrary("DalrerexSDK.Android");
    }

    /**
     * Being static, its native counterpart receives the class rather than an instance.
     */
    public static final native int pageCount();

    public final native boolean deleteTempFiles(boolean bLock);

    public final native boolean disableLicenseOption(int nOption);

    public final native byte[] getImage(int nIndex, int nZoom);

    public final native String getLastError();

    public final native boolean getLicense(License license);

    public final native boolean initSDK(String licenseKey, String appDataPath, String packageName, int flags);

    public final native boolean libAddPage(byte[] data, String name);

    public final native boolean libAddPageFile(String path);

    public final native boolean libLoad(byte[] data, String name);

    public final native boolean libLoadFile(String path);

    public final native String loggerFilename();

    public final native void setClipingModelPath(String path);

    public final native boolean setLastError(int error, String lastError);

    public final native void setLogLevel(int level);

    public final native int version();

    public final native String writeImage(int pageNumber, String path, int imageType);

    public final native String writePDF(String path, String fileName, boolean overwrite, int format, int mode);

    public final native void writeTrace(int level, String message);
}
