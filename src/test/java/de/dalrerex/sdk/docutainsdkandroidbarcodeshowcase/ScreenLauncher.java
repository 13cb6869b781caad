package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.activity.result.contract.ActivityResultContract;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.BatchBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.MultiBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.Barcode;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts an activity by class name (system property "activity",
 * MainActivity by default), optionally clicks the view whose id name is "click", saves the screen
 * as a PNG ("png", default target/screen.png) and prints the texts shown. With "config" (a scan
 * configuration class) it starts the scanner with the intent that configuration's contract builds,
 * the camera permission granted, and lets it scan the pictures named by "camera.frames" for a
 * while; once the scanner has finished it prints the result code and the barcodes that the
 * contract's parseResult gives. Not a test: surefire runs it only when asked for with -Dtest=ScreenLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ScreenLauncher {

    private static ActivityResultContract contract;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(ScreenLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", getClass().getPackage().getName() + ".ui.MainActivity");
        String config = System.getProperty("config");
        Intent intent = config == null || config.isEmpty() ? null : scanIntent(Class.forName(config));
        Class<?> type = Class.forName(intent == null ? name : intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        // Lets delayed steps, animations and the camera's frames run.
        for (int i = 0; i < (intent == null ? 1 : 100); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(intent == null ? 0 : 20);
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        String click = System.getProperty("click");
        if (click != null && !click.isEmpty()) {
            int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            System.out.println("clicked: " + click);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
        printTexts(root);
        if (intent != null && activity.isFinishing()) {
            printResult(shadowOf(activity).getResultCode(), contract.parseResult(shadowOf(activity).getResultCode(),
                    shadowOf(activity).getResultIntent()));
        }
    }

    /** The finished scanner's result code and each returned barcode's format, type and display value. */
    private static void printResult(int code, Object result) {
        System.out.println("result code: " + (code == Activity.RESULT_OK ? "RESULT_OK"
                : code == Activity.RESULT_CANCELED ? "RESULT_CANCELED (cancelled)" : String.valueOf(code)));
        List<?> barcodes = result instanceof List ? (List<?>) result : result == null ? List.of() : List.of(result);
        if (barcodes.isEmpty()) {
            System.out.println("result: no barcode");
        }
        for (Object item : barcodes) {
            Barcode barcode = (Barcode) item;
            System.out.println("barcode: " + barcode.getFormat() + ", " + barcode.getType() + ", " + barcode.getDisplayValue());
        }
    }

    /** The intent the contract for this scan configuration builds (the only way in while the licence is refused). */
    private static Intent scanIntent(Class<?> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DalrerexSDK.initSDK(app, "");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Object configuration = type.getDeclaredConstructor().newInstance();
        contract = configuration instanceof MultiBarcodeScanConfiguration ? new MultiBarcodeScanResultContract()
                : configuration instanceof BatchBarcodeScannerConfiguration ? new BatchBarcodeScanResultContract()
                : new BarcodeScanResultContract();
        return contract.createIntent(app, configuration);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
