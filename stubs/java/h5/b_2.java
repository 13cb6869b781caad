package h5;

/** Stand-in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration: a is its model class. */
public class b_2 {
    public Object a;
}
