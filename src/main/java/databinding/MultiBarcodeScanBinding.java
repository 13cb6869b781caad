/*
 * Holds the views of the multi-scan screen: the camera preview, the barcode overlay, the bottom
 * sheet, the close and flash icons, and the pointer text. The constructor stores each reference
 * once. Two of the views can also be reached under a second field name.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;

/**
 * View binding of activity_multi_barcode_scan. The Java code names the overlay multiGraphicOverlay
 * and the flash icon btnFlashIconToolbar.
 */
public final class MultiBarcodeScanBinding {

    public final CoordinatorLayout root;
    public final BottomSheetBinding bottomSheet;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView flashIcon;
    public final AppCompatImageView btnFlashIconToolbar;
    public final GraphicMultiOverlay overlay;
    public final GraphicMultiOverlay multiGraphicOverlay;
    public final PreviewView previewView;
    public final AppCompatTextView pointerText;

    public MultiBarcodeScanBinding(CoordinatorLayout root, BottomSheetBinding bottomSheet, AppCompatImageView closeIcon,
            AppCompatImageView flashIcon, GraphicMultiOverlay overlay, PreviewView previewView,
            AppCompatTextView pointerText) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.closeIcon = closeIcon;
        this.flashIcon = flashIcon;
        // btnFlashIconToolbar is the same view as flashIcon, not a second icon, so code using
        // either name acts on one view.
        this.btnFlashIconToolbar = flashIcon;
        this.overlay = overlay;
        // multiGraphicOverlay and overlay point to one overlay object, so anything drawn through
        // either name shows on the same view.
        this.multiGraphicOverlay = overlay;
        this.previewView = previewView;
        this.pointerText = pointerText;
    }
}
