/*
 * Coroutine body launched after initSDK when the license grants OCR. It calls a static no-argument
 * init method on a class found by name through reflection. If any step throws, it logs a warning
 * and turns OCR off on the license. create and invoke copy the license into a fresh instance and
 * run the check without suspending.
 */
package de.dalrerex.sdk;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;

import kotlinx.coroutines.CoroutineScope;

import app.vision.util.CoroutineUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class OcrCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared with the caller. Its OCR option is cleared here when the check fails.
     */
    public final License license;

    public OcrCheck(License license, Continuation continuation) {
        super(2, continuation);
        this.license = license;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OcrCheck(this.license, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Unlike AssetExtractor, invoke goes through create, so the new instance keeps this
        // license.
        OcrCheck ocrCheck = (OcrCheck) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;

        ocrCheck.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtilsKt.throwOnFailure(result);

        try {
            // the DataExtraction package is optional, so it is looked up by name
            Class<?> documentDataReaderClass = Class.forName("de.dalrerex.sdk.dataextraction.DocumentDataReader");
            Method initMethod = documentDataReaderClass.getMethod("init");
            // The null target works only if init is static. An instance method would throw
            // NullPointerException, which the catch below also handles.
            initMethod.invoke(null);
        } catch (Exception e) {
            Logger.INSTANCE.warning$Dalrerex_SDK_Core_release("You license has text recognition (OCR) enabled but the DataExtraction package dependency is missing, " +
                    "so OCR won't run. If you want to enable OCR, you need to add the DataExtraction package dependency. " +
                    "For more details please see: https://docs.paperkit.example/docs/Android/textDetection");
            license.disableOCR$Dalrerex_SDK_Core_release();
        }

        return Unit.INSTANCE;
    }
}
