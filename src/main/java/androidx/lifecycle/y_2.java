package androidx.lifecycle;

/**
 * AndroidX's MutableLiveData under its shortened name, with the shortened member names the code
 * calls.
 */
public class y_2 extends MutableLiveData<Object> {

    /** The source version that the mediator reads. */
    public int g = -1;

    /** getValue */
    public Object d() {
        return getValue();
    }

    /** getValue */
    public Object current() {
        return getValue();
    }

    /** setValue */
    public void k(Object value) {
        setValue(value);
    }

    /** removeObservers */
    public void j(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** removeObserver */
    public void f(b0_2 observer) {
        removeObserver(observer);
    }
}
