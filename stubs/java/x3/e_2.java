package x3;

/**
 * Detector stand-in for the Play services task API's OnSuccessListener.
 */
public interface e_2 {

    /** onSuccess */
    void b(Object result);
}
