package k2;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * AndroidX's ListUpdateCallback under its shortened name: a = onRemoved, b = onInserted.
 */
public interface i0_2 extends ListUpdateCallback {

    default void a(int position, int count) {
        onRemoved(position, count);
    }

    default void b(int position, int count) {
        onInserted(position, count);
    }
}
