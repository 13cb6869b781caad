package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

/**
 * The views of activity_main that the main screen uses, bound by MainActivity. The root is set as
 * content by the activity itself and is not kept here.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout anyBarcodes;
    public final ConstraintLayout batchScan;
    public final Button contactButton;
    public final Chip driverChip;
    public final Chip medicalChip;
    public final ConstraintLayout multiScan;
    public final ConstraintLayout oneBarcodes;
    public final Chip sepaChip;
    public final Chip swissChip;
    public final ConstraintLayout twoBarcodes;

    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout anyBarcodes,
            ConstraintLayout batchScan, Button contactButton, Chip driverChip, Chip medicalChip,
            ConstraintLayout multiScan, ConstraintLayout oneBarcodes, Chip sepaChip, Chip swissChip,
            ConstraintLayout twoBarcodes) {
        this.anyBarcodes = anyBarcodes;
        this.batchScan = batchScan;
        this.contactButton = contactButton;
        this.driverChip = driverChip;
        this.medicalChip = medicalChip;
        this.multiScan = multiScan;
        this.oneBarcodes = oneBarcodes;
        this.sepaChip = sepaChip;
        this.swissChip = swissChip;
        this.twoBarcodes = twoBarcodes;
    }
}
