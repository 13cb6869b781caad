package k2;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * AndroidX's AdapterListUpdateCallback under its shortened name: passes list changes on to an
 * adapter.
 */
public final class j0_2 implements i0_2 {

    private final AdapterListUpdateCallback callback;

    public j0_2(RecyclerView.Adapter adapter) {
        callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
