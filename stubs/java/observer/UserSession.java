package observer;

/**
 * Compile stand-in for CameraX's redirectable LiveData; only library pieces use it.
 */
public class UserSession {
    public Object liveData;
}
