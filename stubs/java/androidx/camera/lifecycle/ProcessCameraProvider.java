package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import cameracore.CameraFrame;
import cameracore.FrameImage;

/**
 * Camera stand-in for CameraX's ProcessCameraProvider. Binding starts the camera: the pictures
 * named by the system property {@code camera.frames} (a PNG/JPEG file or a folder of them) are
 * sent in turn, over and over, to the preview and as YUV_420_888 frames to the analyzer on its
 * executor, each once the analyzer has closed the one before. It stops when unbound or when the
 * owner is destroyed. Without pictures there is no camera, and binding fails as in CameraX.
 */
public final class ProcessCameraProvider {

    /** Pause between two frames, in milliseconds. */
    private static final long FRAME_PAUSE = 50;

    private final List<Thread> cameras = new ArrayList<>();

    /** The camera provider, ready at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(new ProcessCameraProvider()));
    }

    public void unbindAll() {
        synchronized (cameras) {
            for (Thread camera : cameras) {
                camera.interrupt();
            }
            cameras.clear();
        }
    }

    public LifecycleCamera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview, ImageAnalysis analysis) {
        List<Bitmap> pictures = pictures();
        if (pictures.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found with " + selector);
        }
        Thread camera = new Thread(() -> run(pictures, preview, analysis), "camera-frames");
        camera.setDaemon(true);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                camera.interrupt();
            }
        });
        synchronized (cameras) {
            cameras.add(camera);
        }
        camera.start();
        return new LifecycleCamera();
    }

    private static List<Bitmap> pictures() {
        List<Bitmap> pictures = new ArrayList<>();
        String setting = System.getProperty("camera.frames");
        if (setting == null) {
            return pictures;
        }
        File source = new File(setting);
        File[] files = source.isDirectory() ? source.listFiles() : new File[] {source};
        if (files == null) {
            return pictures;
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                byte[] data = Files.readAllBytes(file.toPath());
                Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (picture != null) {
                    pictures.add(picture);
                }
            } catch (IOException unreadable) {
                // Not a picture the camera can show.
            }
        }
        return pictures;
    }

    private static void run(List<Bitmap> pictures, Preview preview, ImageAnalysis analysis) {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                for (Bitmap picture : pictures) {
                    preview.show(picture);
                    CameraFrame frame = new CameraFrame(new FrameImage(picture, System.nanoTime()));
                    analysis.deliver(frame);
                    frame.awaitClose();
                    Thread.sleep(FRAME_PAUSE);
                }
            }
        } catch (InterruptedException | RejectedExecutionException stopped) {
            // Unbound, destroyed, or the analysis executor was shut down.
        }
    }
}
