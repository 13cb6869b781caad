package androidx.camera.camera2.internal.compat.workaround;

/**
 * Compile stand-in for CameraX camera2's RequestMonitor; only library pieces use it. Its private
 * requestTasks is public here.
 */
public class RequestMonitor {
    public Object requestTasks;
}
