package sheets;

/**
 * Compile stand-in for Material's SideSheetBehavior.StateSettlingTracker; only library pieces use it.
 */
public class SideSheetState {
    public boolean pending;
    public Object sheetBehavior;
    public int targetState;

    public void scheduleSettle(int state) {
    }
}
