package cameracore;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Camera stand-in: a camera frame as an android.media.Image in YUV_420_888 (three planes, chroma
 * halved on both axes), made from a picture.
 */
public final class FrameImage extends Image {

    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    public FrameImage(Bitmap picture, long timestamp) {
        width = picture.getWidth();
        height = picture.getHeight();
        this.timestamp = timestamp;
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[chromaWidth * chromaHeight];
        byte[] v = new byte[chromaWidth * chromaHeight];
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                y[row * width + col] = (byte) clamp(0.299 * r + 0.587 * g + 0.114 * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = (row / 2) * chromaWidth + col / 2;
                    u[i] = (byte) clamp(-0.169 * r - 0.331 * g + 0.5 * b + 128);
                    v[i] = (byte) clamp(0.5 * r - 0.419 * g - 0.081 * b + 128);
                }
            }
        }
        planes = new Plane[] {plane(y, width), plane(u, chromaWidth), plane(v, chromaWidth)};
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static Plane plane(byte[] data, int rowStride) {
        return new Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                // A heap buffer is wrapped anew on every call, so its position starts at 0 each
                // time; android.media.Image planes give a direct ByteBuffer instead.
                return ByteBuffer.wrap(data);
            }
        };
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    /** The planes stay readable: the frame proxy decides when the camera reuses a frame. */
    @Override
    public void close() {
    }
}
