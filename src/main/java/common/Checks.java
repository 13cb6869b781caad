/*
 * Converts a three-plane camera frame into an ARGB_8888 Bitmap of the same size. Every pixel is
 * read through the planes' row and pixel strides, so padded rows and interleaved chroma samples
 * both index correctly.
 */
package common;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * The frame-to-picture helper.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Converts a YUV_420_888 camera frame to an ARGB picture of the same size.
     */
    public static Bitmap toBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // The & 0xff turns the signed byte into 0..255; the chroma values are then shifted
                // by 128 to centre them on zero.
                int luma = y.get(row * yRow + col * yPixel) & 0xff;
                // Each chroma sample covers a 2x2 block of pixels. With uvRow 320 and uvPixel 2,
                // the pixel at row 3, col 5 reads chroma index 1*320 + 2*2 = 324.
                int chroma = (row / 2) * uvRow + (col / 2) * uvPixel;
                int cb = (u.get(chroma) & 0xff) - 128;
                int cr = (v.get(chroma) & 0xff) - 128;
                int r = clamp(luma + 1.402 * cr);
                int g = clamp(luma - 0.344 * cb - 0.714 * cr);
                int b = clamp(luma + 1.772 * cb);
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Rounds, then limits the value to 0..255. For example, luma 250 with cr 100 gives red 250 +
     * 140.2 = 390.2, which is stored as 255.
     */
    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
