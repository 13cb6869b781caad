/*
 * Bundles the scan screen's views: the nested bottom-sheet binding, the camera preview, the
 * graphic overlay, the pointer text and the toolbar icons. Unlike the details bindings, it keeps
 * the root, and it exposes the flash icon under two names.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.dalrerex.sdk.barcode.graphic.GraphicOverlay;

/**
 * View binding of activity_barcode_scan. The Java listeners name the flash icon
 * btnFlashIconToolbar.
 */
public final class BarcodeScanBinding {

    public final CoordinatorLayout root;
    public final AppCompatImageView bottomImage;
    public final BottomSheetBinding bottomSheet;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView flashIcon;
    /**
     * Not a separate view: the constructor fills it from the flashIcon argument.
     */
    public final AppCompatImageView btnFlashIconToolbar;
    public final GraphicOverlay graphicOverlay;
    public final PreviewView previewView;
    public final AppCompatTextView txtPointer;

    /**
     * There is no parameter for btnFlashIconToolbar; both flash fields come from the one flashIcon
     * argument.
     */
    public BarcodeScanBinding(CoordinatorLayout root, AppCompatImageView bottomImage, BottomSheetBinding bottomSheet,
            AppCompatImageView closeIcon, AppCompatImageView flashIcon, GraphicOverlay graphicOverlay,
            PreviewView previewView, AppCompatTextView txtPointer) {
        this.root = root;
        this.bottomImage = bottomImage;
        this.bottomSheet = bottomSheet;
        this.closeIcon = closeIcon;
        this.flashIcon = flashIcon;
        // Because this is the same object as flashIcon, a listener or image set through either
        // name reaches the same icon.
        this.btnFlashIconToolbar = flashIcon;
        this.graphicOverlay = graphicOverlay;
        this.previewView = previewView;
        this.txtPointer = txtPointer;
    }
}
