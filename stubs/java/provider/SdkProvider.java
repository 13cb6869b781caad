package provider;

/** Stand-in for Kotlin's kotlin.random.Random. */
public abstract class SdkProvider {
}
