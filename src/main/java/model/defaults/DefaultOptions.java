/*
 * Options value with no fields, shared through the INSTANCE singleton. Every DefaultOptions
 * compares equal to every other and all return one fixed hash code, which keeps equals and
 * hashCode consistent.
 */
package model.defaults;

import java.util.Arrays;
import java.util.Objects;

import com.google.android.gms.common.api.Api;

public final class DefaultOptions implements Api.ApiOptions.Optional {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        // Every compared option value is null on both sides
        return Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null)
                && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is the same on every call, so the hash is the same for every instance, as
        // equals requires.
        Object[] values = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(values);
    }
}
