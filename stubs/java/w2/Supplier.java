package w2;

/** Stand-in for Dagger's internal Factory. */
public interface Supplier {
    Object get();
}
