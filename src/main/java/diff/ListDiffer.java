package diff;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The list adapter's differ, after AndroidX's AsyncListDiffer, with its fields, which the
 * adapter's submitList reads and writes: the list, its read-only view and the generation of the
 * latest submission.
 */
public final class ListDiffer {

    public final ListUpdateCallback updateCallback;
    public final AsyncDifferConfig config;
    public final List<AdapterListListener> listeners = new CopyOnWriteArrayList<>();
    public List list;
    public List readOnlyList = Collections.emptyList();
    public int generation;

    public ListDiffer(ListUpdateCallback updateCallback, AsyncDifferConfig config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    /** Runs the commit callback, if any. */
    public void onCurrentListChanged(Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
