package listenable;

/**
 * Compile stand-in for Guava's ListenableFuture, as CameraX cancels it; only library pieces use it.
 */
public interface CameraControllerHolder {
    boolean cancel(boolean mayInterruptIfRunning);
}
