package provider;

/** Stand-in for Kotlin's kotlin.random.FallbackThreadLocalRandom; an SdkProvider, as SdkVersionFactory returns it as one. */
public class LegacySdkProvider extends SdkProvider {
}
