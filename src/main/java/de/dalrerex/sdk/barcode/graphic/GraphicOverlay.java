/*
 * A view that collects detection-frame graphics and draws them in insertion order on each onDraw.
 * Adding and drawing both synchronize on lock, so graphics can be added from another thread
 * without breaking the iteration. boxShape starts at 0 and is only stored and returned here.
 */
package de.dalrerex.sdk.barcode.graphic;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import graphics.DetectionFrameDrawable;

import java.util.ArrayList;

import app.barcode.overlay.ReticleOverlay;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicOverlay extends View {

  public final Object lock;
  public final ArrayList graphics;
  public Integer boxShape;

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(attrs, "attrs");
    lock = new Object();
    graphics = new ArrayList<>();
    boxShape = 0;
  }

  public final Integer getBoxShape() {
    return boxShape;
  }

  public final void setBoxShape(Integer boxShape) {
    this.boxShape = boxShape;
  }

  public final void addGraphic(DetectionFrameDrawable g) {
    synchronized (lock) {
      // Adding does not invalidate the view, so the new graphic appears at the next redraw.
      graphics.add(g);
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    synchronized (lock) {
      for (ReticleOverlay graphics : (ArrayList<ReticleOverlay>) this.graphics) {
        graphics.draw(canvas);
      }
    }
  }
}
