package app.compat;

import kotlin.internal.PlatformImplementations;

import kotlin.random.Random;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

import kotlin.random.FallbackThreadLocalRandom;

/**
 * Creates a {@link FallbackThreadLocalRandom} when a known level below 34 is set,
 * otherwise a {@link PlatformThreadLocalRandom}.
 */
public class SdkVersionFactory extends PlatformImplementations {

    @Override
    public final Random defaultPlatformRandom() {
        // An unset level counts as unknown, so it gets the platform random, just as level 34 and
        // above do.
        Integer level = SdkLevel.value;
        if (level != null && level.intValue() < 34) {
            return new FallbackThreadLocalRandom();
        }

        return new PlatformThreadLocalRandom();
    }
}
