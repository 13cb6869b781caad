/*
 * Copies a bundled asset out of the app's assets into the SDK data folder on a coroutine, once per
 * install. Variant 0 handles the BIC matcher file; any other variant handles the clipping model,
 * whose path is then passed to the native library. create and invoke build a fresh instance with
 * the same variant, and invokeSuspend does all the work without suspending. IO failures are logged
 * rather than thrown.
 */
package de.dalrerex.sdk;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

import app.vision.util.CoroutineUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class AssetExtractor extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 extracts the BIC matcher file, any other value the clipping model
    public final int variant;

    /**
     * The arity of 2 matches Function2: a coroutine scope receiver plus the completion
     * continuation.
     */
    public AssetExtractor(int variant, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // obj is ignored and the variant is reduced to 0 or 1. Any non-zero variant becomes 1,
        // which invokeSuspend treats the same as the default branch.
        switch (variant) {
            case 0:
                return new AssetExtractor(0, continuation);
            default:
                return new AssetExtractor(1, continuation);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit;

        // Each branch builds a new instance instead of reusing this one, then runs invokeSuspend
        // directly on the calling thread. Returning Unit tells the caller that the work already
        // finished.
        switch (variant) {
            case 0:
                CoroutineScope scope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                unit = Unit.INSTANCE;

                AssetExtractor assetExtractor = new AssetExtractor(0, continuation);
                assetExtractor.invokeSuspend(unit);

                return unit;
            default:
                scope = (CoroutineScope) receiver;
                continuation = (Continuation) completion;
                unit = Unit.INSTANCE;

                assetExtractor = new AssetExtractor(1, continuation);
                assetExtractor.invokeSuspend(unit);

                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                CoroutineUtilsKt.throwOnFailure(result);

                try {
                    DalrerexSDK dalrerexSDK = DalrerexSDK.INSTANCE;
                    String appDataPath = dalrerexSDK.getAppDataPath();
                    // An existing target is never overwritten. A changed asset in the package is
                    // only copied after the old file has been deleted.
                    File file = new File(appDataPath + "/Matcher.Dat");
                    if (!file.exists()) {
                        InputStream inputStream = dalrerexSDK.getContext().getAssets().open("Matcher.Dat");
                        // Throws NullPointerException if the asset manager returns null. That is
                        // not an IOException, so the catch below does not handle it.
                        Intrinsics.checkNotNullExpressionValue(inputStream, "assetManager.open(\"Matcher.Dat\")");
                        // FileOutputStream truncates any .part file left from an interrupted copy.
                        // If the data folder does not exist, it throws FileNotFoundException,
                        // which the catch below logs.
                        OutputStream fileOutputStream = new FileOutputStream(appDataPath + "/Matcher.Dat.part");

                        byte[] buffer = new byte[1024];

                        while (true) {
                            // Only the bytes actually read are written. For example, a 2500-byte
                            // asset goes out as 1024, 1024 and 452 bytes, then read returns -1.
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }

                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                        // Named only once whole, so a copy cut short is made again on the next start.
                        new File(appDataPath + "/Matcher.Dat.part").renameTo(file);

                        return unit;
                    } else {
                        return unit;
                    }

                } catch (IOException exception) {
                    // The false returned by error is ignored. The method still finishes normally
                    // with Unit.
                    Logger.INSTANCE.error$Dalrerex_SDK_Core_release("Failed to extract BIC matcher file IOException: " + exception.getMessage());
                }
                return unit;
            default:
                CoroutineUtilsKt.throwOnFailure(result);

                try {
                    DalrerexSDK dalrerexSDK = DalrerexSDK.INSTANCE;
                    String appDataPath = dalrerexSDK.getAppDataPath();
                    File file = new File(appDataPath + "/model.tflite");
                    if (!file.exists()) {
                        InputStream inputStream = dalrerexSDK.getContext().getAssets().open("model.tflite");
                        Intrinsics.checkNotNullExpressionValue(inputStream, "assetManager.open(\"model.tflite\")");
                        OutputStream fileOutputStream = new FileOutputStream(appDataPath + "/model.tflite.part");

                        byte[] buffer = new byte[1024];

                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }

                        fileOutputStream.flush();

                        fileOutputStream.close();
                        inputStream.close();
                        new File(appDataPath + "/model.tflite.part").renameTo(file);
                    }
                    // This runs both after a fresh copy and when the model file already existed.
                    // It is skipped only when an IOException is thrown earlier in the try block.
                    LibHelper.INSTANCE.setClipingModelPath(appDataPath + "/model.tflite");
                } catch (IOException exception) {
                    Logger.INSTANCE.error$Dalrerex_SDK_Core_release("Failed to extract tensorflow model IOException: " + exception.getMessage());
                }
                return unit;
        }
    }
}
