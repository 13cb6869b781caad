/*
 * Supplier that builds one of two objects on each get call, chosen by index. Index 0 yields a
 * CreationContextFactory from a Context and two Clocks. Any other index yields a SchemaManager
 * from a Context, a name string and an int. All three providers are read again on every call, so
 * each get constructs a new object.
 */
package backend;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.time.Clock;

import v6.ValueProvider;

import w2.Supplier;

public final class ProviderSwitch implements Supplier {
    public final int index;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider contextProvider;

    public ProviderSwitch(ValueProvider contextProvider, ValueProvider secondProvider, ValueProvider thirdProvider, int index) {
        this.index = index;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            // For index 0, the second and third providers must supply Clock values, or the casts
            // throw ClassCastException.
            case 0:
                return new CreationContextFactory(
                        (Context) contextProvider.get(),
                        (Clock) secondProvider.get(),
                        (Clock) thirdProvider.get());
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) secondProvider.get();
                // Unboxing throws NullPointerException if the third provider yields null, and the
                // cast throws ClassCastException if the value is not an Integer.
                int value = (Integer) thirdProvider.get();
                return new SchemaManager(context, name, value);
            }
        }
    }
}
