package future;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Camera stand-in for the ListenableFuture of CameraX's camera provider.
 */
public interface CameraControllerHolder extends ListenableFuture<Object> {
}
