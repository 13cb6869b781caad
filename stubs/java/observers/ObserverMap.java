package observers;

/**
 * Compile stand-in for a CameraX map of observers; only library pieces use it.
 */
public abstract class ObserverMap extends java.util.AbstractMap {
}
