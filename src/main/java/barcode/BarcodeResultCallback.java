/*
 * Turns one callback result into a side effect chosen by caseId and returns Unit in every case.
 * Case 0 receives the barcodes ML Kit found in a camera frame, with the frame as extra;
 * MultiBarcodeAnalyzer.analyze registers it on the main-thread executor. It decides whether those
 * codes sit inside the preview, then either redraws highlights through processBarcodes or
 * schedules or cancels a delayed overlay check and closes the frame. Cases 1 and 2 push a barcode
 * list into a scan screen's adapter, count label and bottom-sheet buttons. Any other caseId takes
 * a Throwable and cancels a pending Runnable.
 */
package barcode;

import android.util.Log;
import android.view.View;

import app.barcode.scan.BarcodeListAdapter;

import databinding.BarcodeScanBinding;
import databinding.BottomSheetBinding;
import databinding.MultiBarcodeScanBinding;

import androidx.camera.core.ImageProxy;

import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;

import sizes.ScreenSizes;

import mainthread.HandlerHost;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Handles a result for the case selected by caseId. */
public final class BarcodeResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Case 0 expects a MultiBarcodeAnalyzer owner and an ImageProxy extra. Case 1 expects
     * BarcodeScanActivity with BarcodeScanBinding, case 2 MultiBarcodeScanActivity with
     * MultiBarcodeScanBinding, and any other case a HandlerHost owner with a Runnable extra.
     */
    public final int caseId;
    /**
     * Object the case acts on, cast to the type listed above; outside case 0, whose try logs it, a
     * mismatch throws ClassCastException from invoke.
     */
    public final Object owner;
    /**
     * Second argument of the case: the camera frame for case 0, the screen binding for cases 1 and
     * 2, or the Runnable to cancel otherwise.
     */
    public final Object extra;

    public BarcodeResultCallback(Object owner, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        int id = caseId;
        // Shared by cases 1 and 2: it stays false for an empty list and becomes true otherwise, so
        // both bottom-sheet buttons are switched together.
        boolean enabled = false;
        switch (id) {
            case 0: {
                List list = (List) o;
                try {
                    MultiBarcodeAnalyzer analyzer = (MultiBarcodeAnalyzer) owner;
                    Intrinsics.checkNotNullExpressionValue(list, "barcodes");
                    // Recorded per frame; processBarcodes and the delayed DispatchRunnable kind 0
                    // read this flag later.
                    analyzer.barcodeDetected = ScreenSizes.isInsideView(list, ((MultiBarcodeAnalyzer) owner).previewView, (ImageProxy) extra);
                    MultiBarcodeAnalyzer analyzer1;
                    // Highlights are redrawn only for a non-empty list inside the view, and the
                    // frame is then left to processBarcodes, which decides when to close it.
                    if (!list.isEmpty() && (analyzer1 = (MultiBarcodeAnalyzer) owner).barcodeDetected) {
                        GraphicMultiOverlay overlay = analyzer1.overlay;
                        // The highlights are drawn from frame coordinates, scaled as the preview
                        // scales the frame.
                        overlay.setImageWidth(((ImageProxy) extra).getImage().getWidth());
                        overlay.setImageHeight(((ImageProxy) extra).getImage().getHeight());
                        // Old highlights are removed under the overlay's lock, the same lock
                        // processBarcodes holds when adding new ones.
                        synchronized (overlay.lock) {
                            overlay.overlays.clear();
                        }
                        overlay.postInvalidate();
                        MultiBarcodeAnalyzer.processBarcodes((MultiBarcodeAnalyzer) owner, list, (ImageProxy) extra);
                        ((MultiBarcodeAnalyzer) owner).overlay.postInvalidate();
                    } else {
                        MultiBarcodeAnalyzer analyzer2 = (MultiBarcodeAnalyzer) owner;
                        if (!analyzer2.barcodeDetected) {
                            // No code inside the view: after 1000 ms DispatchRunnable kind 0
                            // re-reads barcodeDetected and clears the highlights if it is still
                            // false. Each such frame posts its own check.
                            analyzer2.mainHandler.postDelayed(new DispatchRunnable(0, analyzer2), 1000L);
                        } else {
                            analyzer2.overlay.postInvalidate();
                            ((MultiBarcodeAnalyzer) owner).mainHandler.removeCallbacksAndMessages(null);
                        }
                        ((ImageProxy) extra).close();
                    }
                } catch (Exception e) {
                    // Any exception, including a bad cast of owner or extra, is logged under the
                    // ScanKit tag and swallowed.
                    String message = "Barcode Multianalyzer Exception: ".concat(ExceptionsKt.stackTraceToString(e));
                    Intrinsics.checkNotNullParameter(message, "message");
                    Log.e("ScanKit", message);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List list = (List) o;
                if (list != null) {
                    BarcodeScanActivity activity = (BarcodeScanActivity) owner;
                    BarcodeScanBinding binding = (BarcodeScanBinding) extra;
                    // detectedBarcodes takes the first list received while it is empty; later
                    // lists do not change it while it holds entries.
                    if (activity.detectedBarcodes.isEmpty()) {
                        activity.detectedBarcodes.addAll(list);
                    }
                    BarcodeListAdapter adapter = activity.barcodeAdapter;
                    // barcodeAdapter is a late-initialised property, so reading it before it is
                    // set throws UninitializedPropertyAccessException naming barcodesAdapter.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    BarcodeListAdapter notifier = activity.barcodeAdapter;
                    if (notifier == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                        throw null;
                    }
                    notifier.notifyDataSetChanged();
                    BarcodeScanActivity.setBarcodeCountText(binding, list.size());
                    int size = list.size();
                    BottomSheetBinding bottomSheet = binding.bottomSheet;
                    View enabledView;
                    // Example: 0 codes leaves doneButton and clearButton disabled; 3 codes enables
                    // both after 3 is passed to setBarcodeCountText.
                    if (size == 0) {
                        enabledView = bottomSheet.doneButton;
                    } else {
                        enabledView = bottomSheet.doneButton;
                        enabled = true;
                    }
                    enabledView.setEnabled(enabled);
                    bottomSheet.clearButton.setEnabled(enabled);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List list = (List) o;
                if (list != null) {
                    // Same steps as case 1 for the multi-code screen, except no detectedBarcodes
                    // copy is kept and the count goes to updateBarcodeCountTitle.
                    MultiBarcodeScanActivity activity = (MultiBarcodeScanActivity) owner;
                    MultiBarcodeScanBinding binding = (MultiBarcodeScanBinding) extra;
                    BarcodeListAdapter adapter = activity.barcodeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                        throw null;
                    }
                    adapter.submitList(list);
                    BarcodeListAdapter notifier = activity.barcodeAdapter;
                    if (notifier == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                        throw null;
                    }
                    notifier.notifyDataSetChanged();
                    MultiBarcodeScanActivity.updateBarcodeCountTitle(binding, list.size());
                    int size = list.size();
                    BottomSheetBinding bottomSheet = binding.bottomSheet;
                    View enabledView;
                    if (size == 0) {
                        enabledView = bottomSheet.doneButton;
                    } else {
                        enabledView = bottomSheet.doneButton;
                        enabled = true;
                    }
                    enabledView.setEnabled(enabled);
                    bottomSheet.clearButton.setEnabled(enabled);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A non-Throwable argument fails here with ClassCastException before anything is
                // cancelled; the throwable itself is not used.
                Throwable e = (Throwable) o;
                ((HandlerHost) owner).handler.removeCallbacks((Runnable) extra);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
