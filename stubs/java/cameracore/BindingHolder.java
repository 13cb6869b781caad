package cameracore;

/**
 * Compile stand-in for a CameraX binding holder; only library pieces use it.
 */
public class BindingHolder {
    public Object binding;
}
