package textfield;

/**
 * Compile stand-in for Material's DropdownMenuEndIconDelegate fields; only library pieces use it.
 */
public class DropdownHolder {
    public android.widget.AutoCompleteTextView autoComplete;
    public boolean popupShowing;

    public void updateEndIcon(boolean popupShowing) {
    }
}
