package monitor;

/**
 * Compile stand-in for CameraX camera2's RequestMonitor; only library pieces use it.
 */
public class RequestMonitor {
    public Object requestTasks;
}
