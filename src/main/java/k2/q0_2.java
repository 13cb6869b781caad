package k2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AndroidX's RecyclerView.Adapter under its shortened name, with the shortened member names its
 * subclass implements (a = getItemCount, d = onBindViewHolder, e = onCreateViewHolder) and calls
 * (c = notifyDataSetChanged).
 */
public abstract class q0_2 extends RecyclerView.Adapter<p1_2> {

    public abstract int a();

    public abstract void d(p1_2 holder, int position);

    public abstract p1_2 e(RecyclerView parent);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(p1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final p1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }
}
