package holders;

/**
 * Compile stand-in for a CameraX observable's owner of its observers; only library pieces use it.
 */
public class HolderOwner {
    public Object observers;
}
