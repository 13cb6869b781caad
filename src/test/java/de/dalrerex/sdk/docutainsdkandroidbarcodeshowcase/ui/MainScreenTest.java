/*
 * Robolectric tests drive MainActivity and OnboardingActivity through their lifecycle, clicks and
 * the main looper, then check what the screens start, launch and report. Each test builds its own
 * activities. startMain takes off the queue the onboarding intent that a first start adds. click
 * swaps a screen's launcher field for a Launches.Recorder before the tap, so the configuration
 * handed to the scanner contract can be read back. recordEvents hooks a listener into Analytics'
 * channel, so the event for the SDK's refused licence can be awaited.
 */
package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.microsoft.appcenter.AbstractAppCenterService;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.analytics.ingestion.models.EventLog;
import com.microsoft.appcenter.channel.AbstractChannelListener;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.ingestion.models.Log;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import barcode.formats.BarcodeFormats;
import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.BatchBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.MultiBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startConfiguresAppCenterAndReportsTheRefusedLicence() throws Exception {
        // recordEvents starts one main screen of its own so Analytics has a channel; the setup
        // below is a second start, made after the listener is in place.
        List<String> events = recordEvents();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppCenter.isConfigured());
        assertTrue(Analytics.isEnabled().get());
        // Polls up to 100 times with 20 ms sleeps, about two seconds, because the event reaches
        // the listener on another thread; the last error is read again each round, as the awaited
        // event name is whatever it holds.
        for (int i = 0; i < 100 && !events.contains(DalrerexSDK.getLastError()); i++) {
            Thread.sleep(20);
        }
        // The last error doubles as the failure message, so a failed run shows which name was
        // awaited.
        assertTrue(DalrerexSDK.getLastError(), events.contains(DalrerexSDK.getLastError()));
    }

    @Test
    public void aMissingViewFailsWithItsResourceName() {
        // get() creates the activity without running onCreate, so the factory is in place before
        // setup inflates the layout.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The card is inflated without its id, as if the layout lacked it.
        controller.get().getLayoutInflater().setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // A CardView built from the context alone has no attributes and so no id;
                // returning null for every other tag leaves those views to normal inflation.
                return name.endsWith("CardView") ? new CardView(context) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return null;
            }
        });
        // The binding fails when it finds no card, and its message names the id by its full
        // resource name.
        NullPointerException e = assertThrows(NullPointerException.class, controller::setup);
        assertEquals("Missing required view with ID: "
                + "de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase:id/cardView", e.getMessage());
    }

    @Test
    public void onboardingOpensOnTheFirstStartOnly() {
        // On a fresh app the first start queues OnboardingActivity; the second start in the same
        // test must start nothing, so the first start has to leave a record that outlives the
        // activity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void onboardingStepsRevealTheSceneAndFinishCloses() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(Color.WHITE, onboarding.getWindow().getStatusBarColor());
        // Moves the main looper's clock six seconds ahead, running every posted step due by then,
        // so the reveal's final values can be checked.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1f, onboarding.titleTextView2.getAlpha(), 0f);
        assertEquals(0f, onboarding.findViewById(R.id.feature3).getTranslationY(), 0f);
        assertEquals(1f, onboarding.contentLayout.getAlpha(), 0f);
        TextView hint = onboarding.findViewById(R.id.bottom_textview);
        // The hint's text must carry a URLSpan, and only the first span's target is checked.
        assertEquals("https://sdk.example/",
                ((Spanned) hint.getText()).getSpans(0, hint.length(), URLSpan.class)[0].getURL());
        onboarding.findViewById(R.id.finish_button).performClick();
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void eachTileLaunchesItsContractWithTheConfigurationItsHelperSets() throws Exception {
        // Each check runs on a new main screen, so tiles share neither a launcher nor its recorded
        // input.
        List<BarcodeFormat> qr = Collections.singletonList(BarcodeFormat.QR_CODE);
        // Plain tiles must leave the barcode type null, while typed chips pin one format and a
        // type; for example, SEPA scans only QR_CODE.
        checkSingleScan(R.id.one_barcodes, BarcodeFormats.ONE_D_FORMATS, null);
        checkSingleScan(R.id.two_barcodes, BarcodeFormats.TWO_D_FORMATS, null);
        checkSingleScan(R.id.any_barcodes, BarcodeFormats.ALL_FORMATS, null);
        checkSingleScan(R.id.sepa_chip, qr, BarcodeType.SEPA);
        checkSingleScan(R.id.swiss_chip, qr, BarcodeType.SWISS_QR);
        checkSingleScan(R.id.driver_chip, Collections.singletonList(BarcodeFormat.PDF417), BarcodeType.DRIVER_LICENSE);
        checkSingleScan(R.id.medical_chip, Collections.singletonList(BarcodeFormat.DATA_MATRIX), BarcodeType.DE_MEDICATION_PLAN);
        // The batch and multi tiles have their own launcher fields and contracts; the cast makes a
        // wrong configuration type fail with ClassCastException.
        BatchBarcodeScannerConfiguration batch = (BatchBarcodeScannerConfiguration)
                click(R.id.batch_scan, "batchScanLauncher", BatchBarcodeScanResultContract.class);
        assertTrue(batch.getGenerateBarcodeImage());
        assertTrue(click(R.id.multi_scan, "multiScanLauncher", MultiBarcodeScanResultContract.class)
                instanceof MultiBarcodeScanConfiguration);
    }

    @Test
    public void aPlainScanAfterATypedOneIsNotTyped() throws Exception {
        MainActivity main = startMain();
        // Both taps reach the same recorder, which keeps only the latest input, so the check sees
        // the one_barcodes launch and catches a type left over from the SEPA tap.
        Launches.Recorder recorder = Launches.record(main, "barcodeScanLauncher");
        main.findViewById(R.id.sepa_chip).performClick();
        main.findViewById(R.id.one_barcodes).performClick();
        assertNull(((BarcodeScannerConfiguration) recorder.input).getBarcodeType());
    }

    @Test
    public void contactButtonOpensTheContactPage() {
        MainActivity main = startMain();
        main.findViewById(R.id.contact_button).performClick();
        // startMain already took the onboarding intent, so the next started activity is the one
        // the button opened.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sdk.example/#Contact", intent.getDataString());
    }

    /**
     * Checks the format list, the type (null for plain tiles) and that a barcode image is
     * requested.
     */
    private static void checkSingleScan(int tile, List<BarcodeFormat> formats, BarcodeType type) throws Exception {
        BarcodeScannerConfiguration configuration = (BarcodeScannerConfiguration)
                click(tile, "barcodeScanLauncher", BarcodeScanResultContract.class);
        assertEquals(formats, configuration.getCodeFormats());
        assertEquals(type, configuration.getBarcodeType());
        assertTrue(configuration.getGenerateBarcodeImage());
    }

    /**
     * Clicks the tile on a new main screen and returns the configuration its launcher received,
     * after checking the launcher's contract and that the refused licence opened no scanner.
     */
    private static Object click(int tile, String launcherField, Class<?> contract) throws Exception {
        MainActivity main = startMain();
        // The recorder is installed after setup, so it wraps the launcher the started screen
        // holds.
        Launches.Recorder recorder = Launches.record(main, launcherField);
        main.findViewById(tile).performClick();
        // Runs the work the tap posted before anything is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(contract.isInstance(recorder.getContract()));
        // With the licence refused, the tap must record a launch yet start no scanner activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        return recorder.input;
    }

    /** Starts the main screen and takes the onboarding's start off the queue. */
    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every first start on a fresh app queues the onboarding; dropping it here lets later
        // checks of started activities see only what the test caused.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Records the names of the analytics events that reach AppCenter's channel. */
    private static List<String> recordEvents() throws Exception {
        // A main screen is started first so Analytics is running before its channel is read.
        Robolectric.buildActivity(MainActivity.class).setup();
        // mChannel is declared on the base service class, not on Analytics, so getDeclaredField
        // looks for it there.
        Field channel = AbstractAppCenterService.class.getDeclaredField("mChannel");
        channel.setAccessible(true);
        // A copy-on-write list, because the listener adds names on AppCenter's thread while the
        // test thread reads them.
        List<String> names = new CopyOnWriteArrayList<>();
        ((Channel) channel.get(Analytics.getInstance())).addListener(new AbstractChannelListener() {
            @Override
            public void onPreparingLog(Log log, String groupName) {
                // Only event logs carry an event name; the channel's other logs are skipped.
                if (log instanceof EventLog) {
                    names.add(((EventLog) log).getName());
                }
            }
        });
        return names;
    }
}
