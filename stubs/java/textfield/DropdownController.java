package textfield;

/**
 * Compile stand-in for Material's DropdownMenuEndIconDelegate; only library pieces use it.
 */
public class DropdownController {
    public void refreshState(boolean force) {
    }
}
