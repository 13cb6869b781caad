package androidx.lifecycle;

/**
 * AndroidX's Observer under its shortened name: onChanged is called a.
 */
public interface b0_2 extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
