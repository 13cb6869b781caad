package diff;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list listener the adapter registers with its differ, as AndroidX's ListAdapter does; the
 * adapter here does not follow list changes.
 */
public final class AdapterListListener {

    public AdapterListListener(RecyclerView.Adapter adapter) {
    }
}
