/*
 * A view that draws a list of barcode highlighters on top of a camera image of imageWidth by
 * imageHeight pixels. Before each draw it makes sure matrix maps image coordinates to view
 * coordinates, scaling the image so it covers the whole view. Drawing walks overlays while holding
 * lock, so other threads that change the list should hold the same lock.
 */
package de.dalrerex.sdk.barcode.graphic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.barcode.overlay.BarcodeHighlighter;
import app.barcode.overlay.LayoutChangeListener;

public class GraphicMultiOverlay extends View {

   public final Object lock = new Object();
   public int imageWidth;
   public int imageHeight;
   public float scale = 1.0f;
   public float offsetX;
   public float offsetY;
   public final ArrayList overlays = new ArrayList();
   public final Matrix matrix = new Matrix();
   public boolean dirty = true;

   public GraphicMultiOverlay(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.addOnLayoutChangeListener(new LayoutChangeListener(this));
   }

   // Scales the image to fill the view and centers the overflowing side
   public final void updateTransform() {
      // The transform is built once and kept until dirty is true again; while either image size is
      // zero nothing is computed and scale keeps its previous value.
      if (dirty && imageWidth > 0 && imageHeight > 0) {
         float viewAspect = (float) getWidth() / (float) getHeight();
         float imageAspect = (float) imageWidth / (float) imageHeight;
         offsetX = 0.0F;
         offsetY = 0.0F;
         // Example: a 1000x500 view and a 400x400 image give a view aspect of 2, which exceeds 1,
         // so scale is 2.5 and offsetY is -(500 - 1000)/2 = 250, shifting the 1000-pixel-high
         // scaled image up by 250.
         if (viewAspect > imageAspect) {
            scale = (float) getWidth() / (float) imageWidth;
            offsetY = -((float) (getHeight()) - (float) getWidth() / imageAspect) / 2.0F;
         } else {
            scale = (float) getHeight() / (float) imageHeight;
            offsetX = -((float) (getWidth()) - (float) getHeight() * imageAspect) / 2.0F;
         }

         matrix.reset();
         matrix.setScale(scale, scale);
         matrix.postTranslate(-offsetX, -offsetY);
         dirty = false;
      }
   }

   public int getImageHeight() {
      return imageHeight;
   }

   public void setImageHeight(int imageHeight) {
      this.imageHeight = imageHeight;
   }

   public int getImageWidth() {
      return imageWidth;
   }

   public void setImageWidth(int imageWidth) {
      this.imageWidth = imageWidth;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      synchronized(this.lock) {
         this.updateTransform();
         int i = 0;

         int size;
         BarcodeHighlighter graphic;
         for(size = overlays.size(); i < size; ++i) {
            graphic = (BarcodeHighlighter) overlays.get(i);
            graphic.draw(canvas);
         }
      }
   }

}
