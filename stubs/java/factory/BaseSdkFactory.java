package factory;

/** Stand-in for Kotlin's kotlin.internal.PlatformImplementations (its random-source factory). */
public abstract class BaseSdkFactory {
    public abstract provider.SdkProvider create();
}
