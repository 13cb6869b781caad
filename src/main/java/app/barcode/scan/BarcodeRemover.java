/*
 * Deletes one barcode from a scan screen when called as a Function1, for example by the list
 * adapter that stores it as its click handler. kind selects the screen: case 0 works on a
 * BarcodeScanActivity and the default case on a MultiBarcodeScanActivity, and both take the same
 * steps. The barcode is removed from the activity's detectedBarcodes and from the current values
 * of the view model's barcodeResults and scannedBarcodes. After that the activity's buttons are
 * set up again and its adapter is told that every row changed.
 */
package app.barcode.scan;

import databinding.BarcodeScanBinding;
import databinding.MultiBarcodeScanBinding;
import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.ui.BarcodeScanActivity;
import de.dalrerex.sdk.barcode.ui.MultiBarcodeScanActivity;
import viewmodel.BarcodeScanViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeRemover extends FunctionReferenceImpl implements Function1 {

    /**
     * Set at construction and read in invoke to decide which receiver type to cast to.
     */
    public final int kind;


    // kind 1 targets a MultiBarcodeScanActivity, any other value a BarcodeScanActivity.
    public BarcodeRemover(int kind, Object receiver) {
        // Keep this class choice in step with the casts in invoke, which cast receiver according to
        // the same kind.
        super(1, receiver, kind != 1 ? BarcodeScanActivity.class : MultiBarcodeScanActivity.class, "invoke",
                "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object obj) {
        // Every path that returns hands back Unit.INSTANCE.
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                Barcode barcode = (Barcode) obj;
                Intrinsics.checkNotNullParameter(barcode, "p0");
                BarcodeScanActivity barcodeScanActivity = (BarcodeScanActivity) receiver;
                // Removal uses List.remove(Object), which drops only the first equal element; a
                // barcode that is not in the list leaves it unchanged.
                if (!barcodeScanActivity.detectedBarcodes.isEmpty()) {
                    barcodeScanActivity.detectedBarcodes.remove(barcode);
                }
                BarcodeScanViewModel viewModel = barcodeScanActivity.getViewModel();
                // getClass() only dereferences viewModel, so a null view model throws
                // NullPointerException here, before its lists are touched.
                viewModel.getClass();
                // The LiveData values are changed in place and no new value is posted, so this
                // method does not itself notify observers of barcodeResults or scannedBarcodes.
                List list = (List) viewModel.barcodeResults.getValue();
                if (list != null) {
                    list.remove(barcode);
                }
                List displayedList = (List) viewModel.scannedBarcodes.getValue();
                if (displayedList != null) {
                    displayedList.remove(barcode);
                }
                BarcodeScanBinding barcodeScanBinding = barcodeScanActivity.binding;
                // A binding that was never set throws UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                if (barcodeScanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs after the lists have shrunk, so the buttons are set up from the reduced
                // state.
                barcodeScanActivity.bindButtons(barcodeScanBinding);
                BarcodeListAdapter adapter = barcodeScanActivity.barcodeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                    throw null;
                }
                // No new list is submitted, so this full refresh is what makes the rows bind
                // again. The adapter's readOnlyList is a view over the last list it was given, so
                // removing items from that list in place shows through.
                adapter.notifyDataSetChanged();
                return unitResult;
            default:
                Barcode multiBarcode = (Barcode) obj;
                Intrinsics.checkNotNullParameter(multiBarcode, "p0");
                // Takes the same steps as case 0, but calls setupBottomSheetButtons where case 0
                // calls bindButtons.
                MultiBarcodeScanActivity multiBarcodeScanActivity = (MultiBarcodeScanActivity) receiver;
                if (!multiBarcodeScanActivity.detectedBarcodes.isEmpty()) {
                    multiBarcodeScanActivity.detectedBarcodes.remove(multiBarcode);
                }
                BarcodeScanViewModel multiViewModel = multiBarcodeScanActivity.getViewModel();
                multiViewModel.getClass();
                List multiList = (List) multiViewModel.barcodeResults.getValue();
                if (multiList != null) {
                    multiList.remove(multiBarcode);
                }
                List multiDisplayedList = (List) multiViewModel.scannedBarcodes.getValue();
                if (multiDisplayedList != null) {
                    multiDisplayedList.remove(multiBarcode);
                }
                MultiBarcodeScanBinding binding = multiBarcodeScanActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                multiBarcodeScanActivity.setupBottomSheetButtons(binding);
                BarcodeListAdapter multiAdapter = multiBarcodeScanActivity.barcodeAdapter;
                if (multiAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodesAdapter");
                    throw null;
                }
                multiAdapter.notifyDataSetChanged();
                return unitResult;
        }
    }
}
