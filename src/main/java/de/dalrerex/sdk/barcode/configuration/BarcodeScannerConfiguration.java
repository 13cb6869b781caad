/*
 * Holds the scanner settings that the result contracts put into an Intent as a Serializable extra,
 * and turns the chosen barcode formats into the options object for the recognizer. Plain getter
 * and setter pairs store the display flags, the optional image resource, the barcode type and a
 * TextConfiguration built with each instance. The format list starts as the shared
 * SUPPORTED_FORMATS list. getBarcodeFormats$Dalrerex_SDK_Barcode_release reads that list on every
 * call, so it reflects whatever was set last. Subclasses fix the type and formats in their
 * instance initializers.
 */
package de.dalrerex.sdk.barcode.configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import barcode.BarcodeParserKt;

import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The options to configure the barcode scanner.
 */
@Keep
public class BarcodeScannerConfiguration implements Serializable {

    /**
     * Starts null unless a subclass initializer or a caller sets it. The option-building method
     * below never reads it.
     */
    private BarcodeType barcodeType;

    public final BarcodeType getBarcodeType() {
        return this.barcodeType;
    }

    public final void setBarcodeType(BarcodeType barcodeType) {
        this.barcodeType = barcodeType;
    }


    /**
     * Each configuration builds its own TextConfiguration at construction. That constructor reads
     * strings through the DalrerexSDK context, so no configuration can be created before that
     * context exists.
     */
    @NonNull
    private TextConfiguration textConfig = new TextConfiguration();

    @NonNull
    public final TextConfiguration getTextConfig() {
        return this.textConfig;
    }

    public final void setTextConfig(@NonNull TextConfiguration textConfig) {
        this.textConfig = textConfig;
    }

    private boolean showDetectionAnimation;

    /**
     * Show a animation when barcodes are detected. ¦¦Default: false
     */
    public final boolean getShowDetectionAnimation() {
        return this.showDetectionAnimation;
    }

    public final void setShowDetectionAnimation(boolean showDetectionAnimation) {
        this.showDetectionAnimation = showDetectionAnimation;
    }

    /**
     * The defaults are not uniform: this flag and vibrateOnSuccess start true, while the other
     * boolean flags start false.
     */
    private boolean showDetectionFrame = true;

    /**
     * Show a frame around the barcodes when they are detected. ¦¦Default: true
     */
    public final boolean getShowDetectionFrame() {
        return this.showDetectionFrame;
    }

    public final void setShowDetectionFrame(boolean showDetectionFrame) {
        this.showDetectionFrame = showDetectionFrame;
    }

    private boolean generateBarcodeImage;

    /**
     * Generate an image from the scanned barcode. ¦¦Default: false
     */
    public final boolean getGenerateBarcodeImage() {
        return this.generateBarcodeImage;
    }

    public final void setGenerateBarcodeImage(boolean generateBarcodeImage) {
        this.generateBarcodeImage = generateBarcodeImage;
    }

    private boolean vibrateOnSuccess = true;

    /**
     * Vibrate on successful detection. ¦¦Default: true
     */
    public final boolean getVibrateOnSuccess() {
        return this.vibrateOnSuccess;
    }

    public final void setVibrateOnSuccess(boolean vibrateOnSuccess) {
        this.vibrateOnSuccess = vibrateOnSuccess;
    }

    private boolean beepOnSuccess;

    /**
     * Play a sound on successful detection. ¦¦Default: false
     */
    public final boolean getBeepOnSuccess() {
        return this.beepOnSuccess;
    }

    public final void setBeepOnSuccess(boolean beepOnSuccess) {
        this.beepOnSuccess = beepOnSuccess;
    }

    /**
     * A boxed Integer, so null can mean that no image resource was chosen.
     */
    @Nullable
    private Integer bottomImage;

    /**
     * Specify a resource containing a image that will be shown below the barcode scan frame. ¦Default: null
     */
    public final Integer getBottomImage() {
        return this.bottomImage;
    }

    public final void setBottomImage(Integer bottomImage) {
        this.bottomImage = bottomImage;
    }

    /**
     * Starts as the SUPPORTED_FORMATS list rather than null, so a fresh configuration takes the
     * explicit-list branch below. Only an explicit setCodeFormats(null) reaches the null branch.
     */
    @Nullable
    private List<? extends BarcodeFormat> codeFormats = BarcodeParserKt.SUPPORTED_FORMATS;

    /**
     * Set the barcode types (see BarcodeFormat) recognized by the reader.
     * If set to null, all supported types will be recognized.
     */
    @Nullable
    public final List<BarcodeFormat> getCodeFormats() {
        // The unchecked cast only narrows the wildcard type. It returns the stored list itself, so
        // a caller who changes a mutable list changes this configuration.
        return (List<BarcodeFormat>) this.codeFormats;
    }

    public final void setCodeFormats(@Nullable List<? extends BarcodeFormat> codeFormats) {
        this.codeFormats = codeFormats;
    }

    /**
     * Reads codeFormats at call time and reduces it to one int mask by OR-ing a distinct value per
     * format, then wraps the mask in BarcodeScannerOptions. An empty list leaves the mask at 0 and
     * still takes the explicit-list branch with false. That differs from the null case.
     */
    public final BarcodeScannerOptions getBarcodeFormats$Dalrerex_SDK_Barcode_release() {
        BarcodeScannerOptions scannerOptions = null;
        int formatBits = 0;
        if (this.codeFormats != null) {
            List supportedFormats = BarcodeParserKt.SUPPORTED_FORMATS;

            int formatValue;
            // The OR sits in the loop's update clause, so it runs after the switch has set
            // formatValue for the current element. For example, [CODE_128, QR_CODE] gives 0|1 = 1,
            // then 1|256 = 257. A repeated format leaves the mask unchanged.
            for(Iterator iterator = this.codeFormats.iterator(); iterator.hasNext(); formatBits |= formatValue) {
                BarcodeFormat format = (BarcodeFormat)iterator.next();
                switch (format) {
                    case AZTEC:
                        formatValue = 4096;
                        break;
                    case CODABAR:
                        formatValue = 8;
                        break;
                    case CODE_128:
                        formatValue = 1;
                        break;
                    case CODE_39:
                        formatValue = 2;
                        break;
                    case CODE_93:
                        formatValue = 4;
                        break;
                    case DATA_MATRIX:
                        formatValue = 16;
                        break;
                    case EAN_13:
                        formatValue = 32;
                        break;
                    case EAN_8:
                        formatValue = 64;
                        break;
                    case ITF:
                        formatValue = 128;
                        break;
                    case PDF417:
                        formatValue = 2048;
                        break;
                    case QR_CODE:
                        formatValue = 256;
                        break;
                    case UNKNOWN:
                        formatValue = -1;
                        break;
                    case UPC_A:
                        formatValue = 512;
                        break;
                    case UPC_E:
                        formatValue = 1024;
                        break;
                    // A constant not listed above throws NoWhenBranchMatchedException instead of
                    // being skipped. A null element fails earlier, since switching on a null enum
                    // throws NullPointerException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            scannerOptions = new BarcodeScannerOptions(formatBits, false, null);
        } else {
            List supportedFormats = BarcodeParserKt.SUPPORTED_FORMATS;
            // With no list, the mask is 0 and the boolean is true, instead of a computed mask with
            // false.
            scannerOptions = new BarcodeScannerOptions(0, true, null);
        }

        return scannerOptions;
    }
}
