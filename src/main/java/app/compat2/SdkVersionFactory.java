package app.compat2;

import factory.BaseSdkFactory;

import provider.SdkProvider;

import modernprovider.ModernSdkProvider;

import provider.LegacySdkProvider;

/**
 * Creates a {@link LegacySdkProvider} when a known level below 34 is set,
 * otherwise a {@link ModernSdkProvider}.
 */
public class SdkVersionFactory extends BaseSdkFactory {

    @Override
    public final SdkProvider create() {
        // An unset level counts as unknown, so it gets the modern provider, just as level 34 and
        // above do.
        Integer level = SdkLevel.value;
        if (level != null && level.intValue() < 34) {
            return new LegacySdkProvider();
        }

        return new ModernSdkProvider();
    }
}
