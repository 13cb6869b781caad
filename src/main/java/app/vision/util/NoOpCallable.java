package app.vision.util;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import h3.g_2;

import java.util.concurrent.Callable;

/** A {@link Callable} that does nothing and returns null. */
public final class NoOpCallable implements Callable {
  public static final NoOpCallable INSTANCE = new NoOpCallable();

  /**
   * Always returns null; the logger it reads is not used.
   */
  @Override
  public final Object call() {
    g_2 logger = MobileVisionBase.M;
    return null;
  }
}
