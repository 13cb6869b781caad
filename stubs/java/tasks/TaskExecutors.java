package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Detector stand-in for the Play services TaskExecutors.
 */
public final class TaskExecutors {

    /** MAIN_THREAD: runs listeners on the main looper. */
    public static final TaskExecutor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
