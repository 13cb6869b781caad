package com.google.mlkit.vision.common;

import android.media.Image;

/**
 * Detector stand-in for ML Kit's InputImage: a camera frame (its rotation is not kept).
 */
public final class InputImage {

    private final Image image;

    private InputImage(Image image, int rotation) {
        this.image = image;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return image;
    }

    /** The frame's image format, the media image's own. */
    public int getFormat() {
        return image.getFormat();
    }
}
