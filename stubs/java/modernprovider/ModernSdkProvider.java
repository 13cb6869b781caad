package modernprovider;

/** Stand-in for Kotlin's kotlin.random.jdk8.PlatformThreadLocalRandom; an SdkProvider, as SdkVersionFactory returns it as one. */
public class ModernSdkProvider extends provider.SdkProvider {
}
