package androidx.camera.core;

/**
 * Compile stand-in for CameraX's DynamicRange; only library pieces use it.
 */
public class DynamicRange {
}
