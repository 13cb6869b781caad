/*
 * Computes the difference between an old and a new list on whichever thread runs it. It then posts
 * to the main thread, where it makes the new list current on the ListDiffer and sends the changes
 * to the differ's update callback. The generation captured at creation is compared with the
 * differ's generation when the post runs, so the result of a superseded submission is dropped.
 */
package diff;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/**
 * The differ's list comparison, as AndroidX's AsyncListDiffer runs it: compares the old and new
 * list off the main thread, then, unless a newer list came meanwhile, makes the new list current
 * on the main thread and reports the changes.
 */
public final class ListDiffTask implements Runnable {

    private final ListDiffer differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public ListDiffTask(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                // Two nulls count as the same item, and a null never matches a non-null item. Only
                // when both items are present is the configured item callback asked.
                return oldItem != null && newItem != null ? differ.config.getDiffCallback().areItemsTheSame(oldItem, newItem) : oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                return oldItem != null && newItem != null ? differ.config.getDiffCallback().areContentsTheSame(oldItem, newItem) : oldItem == newItem;
            }
        });
        // The list fields and the update callback are touched only inside this main-thread post,
        // so adapter notifications happen on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Example: submissions with generations 3 and 4 both start. If 3 finishes after 4 was
            // submitted, differ.generation is already 4, so 3's result is discarded without
            // changing the list.
            if (differ.generation == generation) {
                differ.list = newList;
                differ.readOnlyList = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.updateCallback);
                differ.onCurrentListChanged(null);
            }
        });
    }
}
