/*
 * Checks that start-up with a key the licence check refuses reports the failure but still keeps
 * the context, and that the logger writes to its trace file only the messages its current level
 * lets through.
 */
package de.dalrerex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DalrerexSDKTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void initSdkIsRefusedAndLicenceStaysInvalid() {
        // Any key is refused: initSDK returns false, the last error mentions the refusal, and the
        // licence stays invalid, yet the application context is stored anyway.
        assertFalse(DalrerexSDK.initSDK(app, "any key"));
        assertTrue(DalrerexSDK.getLastError().contains("refused"));
        assertFalse(License.INSTANCE.isValid());
        assertEquals(app, DalrerexSDK.INSTANCE.getContext());
    }

    @Test
    public void loggerWritesOnlyWhatTheLevelAllows() throws Exception {
        // The level is global state of the logger; each write below is judged by the level in
        // force at that moment.
        File trace = Logger.getTraceFile();
        Logger.setLogLevel(Logger.Level.WARNING);
        Logger.INSTANCE.warning$Dalrerex_SDK_Core_release("warning shown");
        Logger.INSTANCE.info$Dalrerex_SDK_Core_release("info hidden");
        Logger.setLogLevel(Logger.Level.VERBOSE);
        Logger.INSTANCE.verbose$Dalrerex_SDK_Core_release("verbose shown");
        Logger.setLogLevel(Logger.Level.DISABLE);
        // With logging disabled, even an error is not written, and the call reports false.
        assertFalse(Logger.INSTANCE.error$Dalrerex_SDK_Core_release("error hidden"));
        String text = new String(Files.readAllBytes(trace.toPath()));
        // Written lines carry a bracketed prefix before the message, and the test matches that
        // prefix exactly.
        assertTrue(text.contains("[11] warning shown"));
        assertTrue(text.contains("[41] verbose shown"));
        assertFalse(text.contains("info hidden"));
        assertFalse(text.contains("error hidden"));
    }
}
