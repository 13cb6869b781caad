package x3;

/**
 * Detector stand-in for the Play services task API's OnFailureListener.
 */
public interface d_2 {

    /** onFailure */
    void h(Exception e);
}
