package k2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AndroidX's AsyncListDiffer under its shortened name, with its fields, which the adapter's
 * submitList reads and writes: a the update callback, b the config, d the list listeners, e the
 * list, f its read-only view, g the generation of the latest submission.
 */
public final class f_2 {

    public final i0_2 a;
    public final c_2 b;
    public final List<h0_2> d = new CopyOnWriteArrayList<>();
    public List e;
    public List f = Collections.emptyList();
    public int g;

    public f_2(i0_2 updateCallback, c_2 config) {
        this.a = updateCallback;
        this.b = config;
    }

    /** onCurrentListChanged: runs the commit callback, if any. */
    public void a(Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
