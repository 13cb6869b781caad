package future;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Camera stand-in for the future that ProcessCameraProvider.getInstance returns; it is complete
 * from the start.
 */
public final class CameraFuture implements CameraControllerHolder {

    private final Object provider;

    public CameraFuture(Object provider) {
        this.provider = provider;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return provider;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return provider;
    }
}
