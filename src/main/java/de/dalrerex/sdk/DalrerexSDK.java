/*
 * Singleton entry point that keeps the Application and current Activity in static fields and
 * forwards most calls to the native LibHelper. initSDK must run first. It stores the context,
 * initializes the native library with the license key, files directory and package name, and
 * launches background extraction of the clipping model and BIC matcher on the IO dispatcher. It
 * then loads the license and either starts the OCR check or disables OCR. The launched jobs are
 * not awaited, so initSDK returns before the asset files may exist.
 */
package de.dalrerex.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import androidx.annotation.Keep;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import app.vision.util.CoroutineUtilsKt;

import app.parcelable.AsyncHelper;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
@Keep
public final class DalrerexSDK {
    public static final DalrerexSDK INSTANCE = new DalrerexSDK();
    /**
     * Null until setContext runs. Until then getContext throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public static Application context = null;
    public static Activity currentActivity = null;

    private DalrerexSDK() {
    }

    public static final boolean deleteTempFiles(boolean bLock) {
        return LibHelper.INSTANCE.deleteTempFiles(bLock);
    }

    public static final String getLastError() {
        return LibHelper.INSTANCE.getLastError();
    }

    /**
     * The context is stored before native init. If initSDK returns false, the context stays set,
     * but no extraction job is launched and the license is never loaded.
     */
    public static final boolean initSDK(final Application _context, final String sLicenseKey) {
        INSTANCE.setContext(_context);

        // The native side gets the bare files directory, while assets are extracted into the
        // subfolder that getAppDataPath adds.
        final String sAppDataPath = _context.getFilesDir().getPath();
        final String sPackageName = _context.getPackageName();

        final int nFlags = 1702;
        if (!LibHelper.INSTANCE.initSDK(sLicenseKey, sAppDataPath, sPackageName, nFlags))
            return false;

        // Both jobs are started here in this order, but initSDK does not wait for either one. Code
        // that reads the extracted files must allow for them being absent at first.
        INSTANCE.setupClipingModel();
        INSTANCE.setupBICMatcher();

        License license = License.INSTANCE;
        license.load$Dalrerex_SDK_Core_release();
        if (license.getHasOCRLicense$Dalrerex_SDK_Core_release()) {
            INSTANCE.startOCRQueue(license);
        } else {
            license.disableOCR$Dalrerex_SDK_Core_release();
        }

        return true;
    }

    public static final int version() {
        return LibHelper.INSTANCE.version();
    }

    public final Application getContext() {
        Application application = context;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        // Unreachable because the helper always throws. The throw lets the method compile without
        // a return value.
        throw null;
    }

    public final Activity getCurrentActivity$Dalrerex_SDK_Core_release() {
        Activity activity = currentActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
        throw null;
    }

    public final void setContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        context = application;
    }

    public final void setCurrentActivity$Dalrerex_SDK_Core_release(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        currentActivity = activity;
    }

    public final boolean setLastError$Dalrerex_SDK_Core_release(int dwError, String sError) {
        Intrinsics.checkNotNullParameter(sError, "lastError");
        return LibHelper.INSTANCE.setLastError(dwError, sError);
    }

    final String getAppDataPath() {
        // Appends a fixed folder name to the files directory, so a files directory of /x/files
        // yields a path under /x/files/. This throws if the context is not set yet.
        return getContext().getFilesDir().toString() + "/PaperKit";
    }

    @Keep
    private final Job setupClipingModel() {
        AssetExtractor assetExtractor = new AssetExtractor(1, null);
        return AsyncHelper.launch(CoroutineUtilsKt.wrapWithDefaultContext(Dispatchers.getIO()), assetExtractor);
    }

    @Keep
    private final Job setupBICMatcher() {
        AssetExtractor assetExtractor = new AssetExtractor(0, null);
        return AsyncHelper.launch(CoroutineUtilsKt.wrapWithDefaultContext(Dispatchers.getIO()), assetExtractor);
    }

    @Keep
    private final Job startOCRQueue(License license) {
        OcrCheck ocrCheck = new OcrCheck(license, null);
        // Runs on the Default dispatcher rather than IO, because the OCR check does a reflective
        // lookup and no file copying.
        return AsyncHelper.launch(CoroutineUtilsKt.wrapWithDefaultContext(Dispatchers.getDefault()), ocrCheck);
    }
}
