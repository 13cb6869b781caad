package k2;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/**
 * AndroidX's AsyncListDiffer list comparison under its shortened name: compares the old and new
 * list off the main thread, then, unless a newer list came meanwhile, makes the new list current
 * on the main thread and reports the changes.
 */
public final class d_2 implements Runnable {

    private final f_2 differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public d_2(f_2 differ, List oldList, List newList, int generation) {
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
                return oldItem != null && newItem != null ? differ.b.b.areItemsTheSame(oldItem, newItem) : oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = oldList.get(oldPosition);
                Object newItem = newList.get(newPosition);
                return oldItem != null && newItem != null ? differ.b.b.areContentsTheSame(oldItem, newItem) : oldItem == newItem;
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (differ.g == generation) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.a);
                differ.a(null);
            }
        });
    }
}
