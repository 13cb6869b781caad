package k2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AndroidX's RecyclerView.ViewHolder under its shortened name.
 */
public abstract class p1_2 extends RecyclerView.ViewHolder {

    protected p1_2(View itemView) {
        super(itemView);
    }
}
