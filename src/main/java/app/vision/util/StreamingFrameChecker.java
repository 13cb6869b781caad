/*
 * Records the times of frames whose format is -1, keeping only the last five. It warns only when
 * five such frames fall within 5000 ms and at least five seconds have passed since the last
 * warning. The list and lastWarningTime persist across calls, so a single checker must see the
 * whole stream.
 */
package app.vision.util;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

import h3.g_2;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/** Warns when frames without a format are passed at a high rate, at most once every five seconds. */
public final class StreamingFrameChecker {
  public static final g_2 LOGGER = new g_2(0, "StreamingFormatChecker", "");

  public final LinkedList frameTimes = new LinkedList<>();
  public long lastWarningTime = -1L;

  public final void checkFrame(InputImage image) {
    // Only frames whose format is -1 are tracked
    if (image.getFormat() != -1) {
      return;
    }
    long time = SystemClock.elapsedRealtime();
    frameTimes.add(time);
    // Drops the oldest time so the list holds at most five entries.
    if (frameTimes.size() > 5) {
      frameTimes.removeFirst();
    }
    // With fewer than five tracked frames there is no rate to judge yet.
    if (frameTimes.size() != 5) {
      return;
    }
    Long first = (Long) frameTimes.peekFirst();
    Preconditions.checkNotNull(first);
    long firstTime = first;
    // Five frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms and go on; an oldest at 1000
    // with the newest at 6000 spans 5000 ms and returns.
    if (time - firstTime >= 5000) {
      return;
    }

    // -1 means no warning has been given yet, so the first qualifying frame always warns.
    if (lastWarningTime != -1L) {
      long elapsedTimeMs = time - lastWarningTime;
      long warningIntervalMs = TimeUnit.SECONDS.toMillis(5);
      if (elapsedTimeMs < warningIntervalMs) {
        return;
      }
    }
    // Set before the log-level check, so the five-second interval applies even when the warning is
    // not logged.
    lastWarningTime = time;
    if (LOGGER.a(5)) {
      Log.w(
          "StreamingFormatChecker",
          LOGGER.b(
              "ML Kit has detected that you seem to pass camera frames to the detector as a"
                  + " Bitmap object. This is inefficient. Please use YUV_420_888 format for"
                  + " camera2 API or NV21 format for (legacy) camera API and directly pass down"
                  + " the byte array to ML Kit."));
    }
  }
}
