package androidx.lifecycle;

/**
 * Compile stand-in for AndroidX's LiveData as the library piece z_2 reads it: g is its version
 * (private in the real class). The MediatorLiveData stand-in a0_2 extends it.
 */
public class y_2 extends MutableLiveData<Object> {

    /** The source version that the mediator reads. */
    public int g = -1;
}
