package androidx.lifecycle;

/**
 * Compile stand-in for AndroidX's MediatorLiveData (addSource/removeSource); only library pieces use it.
 */
public class a0_2 extends y_2 {
    public void i(Object source) {
    }

    public void f(Object source) {
    }
}
