package bindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks views up for the hand-written view bindings.
 */
public final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    /**
     * Returns the view with this id among the descendants of rootView (not rootView itself), or
     * null.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
