package imagestore;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the image of a scanned barcode as a PNG in the app's cache; the details screen reads it
 * back by its path.
 */
public final class BarcodeImages {

    private BarcodeImages() {
    }

    /** Saves the image and returns its path. */
    public static String store(Bitmap image, Context context) throws IOException {
        File file = File.createTempFile("barcode", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
