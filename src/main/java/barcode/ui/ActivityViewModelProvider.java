/*
 * Supplies, on each get() call, one value read from the wrapped ComponentActivity: its default
 * ViewModelProvider.Factory, its ViewModelStore or its default creation extras, chosen by kind.
 * Nothing is cached, so every call asks the activity again.
 */
package barcode.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.function.Supplier;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Supplier {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity activity, int kind) {
        // super(0) marks the lambda as taking no arguments, matching get().
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        // Kinds 0 and 3 give the factory and 1 and 4 give the store. Kind 2 and any other number,
        // such as 9, fall to the creation extras.
        switch (kind) {
            case 0:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    return factory;
                }
            case 1:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    return store;
                }
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                {
                    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                    return factory;
                }
            case 4:
                {
                    ViewModelStore store = activity.getViewModelStore();
                    return store;
                }
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
