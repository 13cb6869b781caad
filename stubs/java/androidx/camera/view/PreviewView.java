package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.MeteringPointFactory;

/**
 * Camera stand-in for CameraX's PreviewView: shows the camera pictures, centre-cropped, and makes
 * metering points from view coordinates.
 */
public final class PreviewView extends FrameLayout {

    private final ImageView picture;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface provider for Preview.setSurfaceProvider: this view. */
    public PreviewView getSurfaceProvider() {
        return this;
    }

    /** Shows one camera picture (main thread). */
    public void show(Bitmap frame) {
        picture.setImageBitmap(frame);
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new PreviewViewMeteringPointFactory(getWidth(), getHeight());
    }
}
