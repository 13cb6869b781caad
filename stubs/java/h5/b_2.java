package h5;

/** Stand-in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration: a is the value it registers. */
public class b_2 {
    public Object a;
}
