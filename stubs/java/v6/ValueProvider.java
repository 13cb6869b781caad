package v6;

/** Stand-in for javax.inject.Provider. */
public interface ValueProvider {
    Object get();
}
