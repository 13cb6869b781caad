package model.defaults;

import java.util.Arrays;

import f3.Options;

import u3.Equality;

public final class DefaultOptions implements Options {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        // Every compared option value is null on both sides
        return Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null)
                && Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(values);
    }
}
