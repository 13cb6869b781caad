package h5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.c2_2;
import androidx.appcompat.widget.p_2;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.encoders.EncodingException;

import e0.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m.j_2;
import m.w_2;

import o0.e_2;

import r.i0_2;

import app.parcelable.id;
import app.parcelable.qh;
import app.parcelable.uc;
import app.parcelable.vc;

import u1.l_2;
import u1.m_2;

import u3.a6_2;

import x.l1_2;

public class c_2 implements c2_2, p_2, UseCaseConfig.Builder, SynchronizationGuard.CriticalSection, qh {
    /**
     * Mode number set by the constructor; b() reads it to choose between its image-processing
     * branch (9) and its HTTP branch (any other value).
     */
    public int I;
    /**
     * The single object the current mode works on. It is final, so it is fixed once a constructor
     * returns, and it may be null, for example when a looked-up quirk is absent.
     */
    public final Object J;

    /**
     * Always returns null, whatever the index.
     */
    public AccessibilityNodeInfoCompat c(int i) {
        return null;
    }

    /**
     * Always returns false, so no action is reported as handled for any arguments.
     */
    public boolean i(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeInfoCompat d(int i) {
        return null;
    }

    /**
     * Mode 8 starts from an empty options bundle, and mode 10 keeps the device's
     * LargeJpegImageQuirk, or null if there is none. Mode 13 picks m_2 on API 26 and above and l_2
     * below, and every other mode gets an empty ArrayDeque.
     */
    public c_2(int i) {
        I = i;
        if (i == 8) {
            // Starts from an empty mutable configuration
            J = MutableOptionsBundle.create();
            initImageAnalysisConfig();
            return;
        }
        if (i == 10) {
            J = (LargeJpegImageQuirk) DeviceQuirks.get(LargeJpegImageQuirk.class);
            return;
        }
        if (i == 13) {
            if (Build.VERSION.SDK_INT >= 26) {
                J = new m_2(this);
            } else {
                J = new l_2(this);
            }
            return;
        }
        J = new ArrayDeque<>();
    }

    /**
     * Wraps a caller-supplied bundle as mode 8; initImageAnalysisConfig then edits that same
     * bundle object, so the caller sees the added options.
     */
    public c_2(MutableOptionsBundle config) {
        I = 8;
        J = config;
        initImageAnalysisConfig();
    }

    /**
     * Fills in the options that the ImageAnalysis configuration needs, after checking that the
     * bundle is not already aimed at another class. Both constructors run it, so
     * getUseCaseConfig() always sees a target class and a target name.
     */
    private void initImageAnalysisConfig() {
        MutableOptionsBundle config = (MutableOptionsBundle) J;
        Config.Option targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Object targetClassValue = null;
        // retrieveOption throws IllegalArgumentException for an option that is not set, so the
        // empty catch leaves the value null, meaning absent.
        try {
            targetClassValue = config.retrieveOption(targetClassOption);
        }
        catch (IllegalArgumentException e) {
        }
        Class<?> targetClass = (Class) targetClassValue;
        if (targetClass != null) {
            boolean equals = targetClass.equals(ImageAnalysis.class);
            // A preset target class other than ImageAnalysis is rejected rather than overwritten.
            if (equals == false) {
                throw new IllegalArgumentException(new StringBuilder().append("Invalid target class configuration for ").append(this).append(": ").append(targetClass).toString());
            }
        }
        // Capture type and target class are written only after the check passes, so a rejected
        // bundle is left unchanged.
        CaptureType captureType = CaptureType.IMAGE_ANALYSIS;
        MutableOptionsBundle mutableConfig = (MutableOptionsBundle) J;
        mutableConfig.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType);
        mutableConfig.insertOption(TargetConfig.OPTION_TARGET_CLASS, ImageAnalysis.class);
        Config.Option targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        Object targetName = null;
        try {
            targetName = mutableConfig.retrieveOption(targetNameOption);
        }
        catch (IllegalArgumentException e) {
        }
        // A caller-set name is kept. Otherwise a unique one is made, such as
        // "androidx.camera.core.ImageAnalysis-" followed by a random UUID, so two configurations
        // built without names still differ.
        if (targetName == null) {
            String string = new StringBuilder().append(ImageAnalysis.class.getCanonicalName()).append("-").append(UUID.randomUUID()).toString();
            mutableConfig.insertOption(TargetConfig.OPTION_TARGET_NAME, string);
        }

    }

    /**
     * Modes 6 and 7 store the requested quirk itself, which is null when the device has none. Any
     * other mode stores the a field of AeFpsRangeLegacyQuirk, or null when that quirk is absent.
     */
    public c_2(int i, Quirks quirks) {
        I = i;
        if (i == 6) {
            J = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
            return;
        }
        if (i == 7) {
            J = (TorchFlashRequiredFor3aUpdateQuirk) quirks.get(TorchFlashRequiredFor3aUpdateQuirk.class);
            return;
        }
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
        J = quirk == null ? null : quirk.a;
    }

    public c_2(int i, Object obj) {
        I = i;
        J = obj;
    }

    /**
     * The argument is not stored; mode 17 gets an empty deque of the kind l() pushes onto.
     */
    public c_2(Object obj) {
        I = 17;
        J = new ArrayDeque<>();
    }

    public c_2(SideSheetBehavior sideSheetBehavior) {
        I = 19;
        J = sideSheetBehavior;
    }

    public c_2(t3.c2_2 c2_2Var) {
        I = 11;
        J = c2_2Var;
    }

    public c_2(Set<b_2> set) {
        I = 0;
        J = new HashMap<>();
        for (b_2 next : set) {
            Map map = (Map) J;
            map.put(Preconditions.class, next.a);
        }
    }

    @Override
    public final l1_2 a() {
        // Chooses the thick type when o5.a_2.c() returns true and the thin type otherwise. It then
        // wraps the options held in J into a builder, attaches the result, and returns everything
        // as an l1_2 with 0 as its second argument.
        d.b_2 options = new d.b_2();
        if (o5.a_2.c()) {
            options.K = uc.TYPE_THICK;
        } else {
            options.K = uc.TYPE_THIN;
        }
        vc loggingOptions = (vc) J;
        w_2 builder = new w_2((e_2) null);
        builder.I = loggingOptions;
        options.M = new id(builder);
        return new l1_2(options, 0);
    }

    @Override
    public final MutableOptionsBundle getMutableConfig() {
        // Returns the live bundle, so options set through it change what getUseCaseConfig() builds
        // afterwards.
        return (MutableOptionsBundle) J;
    }

    @Override
    public final ImageAnalysisConfig getUseCaseConfig() {
        // Builds the config from OptionsBundle.from applied to the current bundle, so it reflects
        // every option inserted up to this call.
        ImageAnalysisConfig useCaseConfig = new ImageAnalysisConfig(OptionsBundle.from((MutableOptionsBundle) J));
        return useCaseConfig;
    }

    @Override
    public final Object execute() {
        // Finds each transport context that still has stored events and asks the scheduler to
        // schedule work for it. The query runs inside a transaction that the finally block always
        // ends. Scheduling starts only after that, so no scheduler call runs while the transaction
        // is open.
        WorkInitializer initializer = (WorkInitializer) J;
        SQLiteDatabase database = ((SQLiteEventStore) initializer.store).getDb();
        database.beginTransaction();
        Iterable iterable;
        try {
            // The join with events, plus distinct, returns each context once however many events
            // it has, and leaves out contexts with no events.
            String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
            String[] selectionArgs = new String[0];
            Cursor cursor = database.rawQuery(query, selectionArgs);
            a6_2 mapper = a6_2.J;
            iterable = (List) SQLiteEventStore.tryWithCursor(cursor, mapper);

            database.setTransactionSuccessful();

        } finally {
            database.endTransaction();
        }
        // If the query throws, the finally block still ends the transaction and the exception
        // propagates before any scheduling happens.
        for (TransportContext transportContext : (Iterable<TransportContext>) iterable) {
            WorkScheduler uploader = (WorkScheduler) initializer.scheduler;
            // Every context gets the same arguments, 1 and false.
            uploader.schedule(transportContext, 1, false);
        }
        return null;
    }

    /**
     * Acts only while owner.a() returns true, and holds the owner's lock for both the check and
     * the dispatch. On the owner's thread l the bare task runs at once, still under the lock. From
     * any other thread, a wrapper built from owner, task and runnable is posted to m, so the
     * runnable takes part only in the posted path.
     */
    public final void j(s5.a_2 task, Runnable runnable) {
        s5.e_2 owner = (s5.e_2) J;
        synchronized (owner) {
            if (owner.a()) {
                s5.a_2 wrappedTask = new s5.a_2(owner, task, runnable, 2);
                if (Thread.currentThread() == owner.l) {
                    task.run();
                } else {
                    owner.m.post(wrappedTask);
                }
            }
        }
    }

    /**
     * Returns the value logged as shouldUseFlashModeTorch. With no quirk it is false. With the
     * quirk it is true unless the device, on API 28 or higher, lists 5 among its AE modes. For
     * example, modes {0, 1, 2} give aeMode 1, so externalFlashSupported is false and the method
     * returns true.
     */
    public final boolean k() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) J;
        boolean shouldUseTorch = false;
        if (quirk != null) {
            boolean externalFlashSupported;
            if (Build.VERSION.SDK_INT < 28) {
                externalFlashSupported = false;
            } else {
                int[] aeModes = (int[]) quirk.a.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
                // 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH, 1 is CONTROL_AE_MODE_ON
                int aeMode;
                // A missing mode list is treated the same as a list containing neither 5 nor 1.
                if (aeModes != null) {
                    if (x.n_2.q(aeModes, 5)) {
                        aeMode = 5;
                    } else if (x.n_2.q(aeModes, 1)) {
                        aeMode = 1;
                    } else {
                        aeMode = 0;
                    }
                } else {
                    aeMode = 0;
                }
                externalFlashSupported = aeMode == 5;
            }
            if (!externalFlashSupported) {
                shouldUseTorch = true;
            }
        }
        Logger.d("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + shouldUseTorch);
        return shouldUseTorch;
    }

    // Pushes a piece onto the stack of subtrees, merging smaller ones so the rope stays balanced
    public final void l(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2 piece) {
        // Pieces for which h() is true are placed directly. Any other piece must be a q2_2 and is
        // split into its L and M halves at the end, left before right, so pieces reach the deque
        // in their original order.
        if (piece.h()) {
            // When e() is not an entry of P, binarySearch returns minus the insertion point minus
            // one, and the next two steps turn that into the insertion point minus one, the index
            // of the largest entry below e(). For example, a value between P[3] and P[4] gives -5,
            // then -4, then 3.
            int depthBin = Arrays.binarySearch(q2_2.P, piece.e());
            if (depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            int nextBin = depthBin + 1;
            ArrayDeque deque = (ArrayDeque) J;
            int nextBinStart = q2_2.t(nextBin);
            // The piece merges only when the top of the deque is smaller than the threshold t
            // gives for the next index; otherwise it is simply pushed.
            if (!deque.isEmpty()
                    && ((com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.peek()).e() < nextBinStart) {
                int binStart = q2_2.t(depthBin);
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2 newTree = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.pop();
                // Small entries below the top are joined first, each older entry going on the
                // left, so the combined tree keeps the order in which pieces arrived.
                while (!deque.isEmpty()
                        && ((com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.peek()).e() < binStart) {
                    com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2 left = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.pop();
                    newTree = new q2_2(left, newTree);
                }
                // The new piece always ends up as the right child, after everything it absorbed.
                q2_2 merged = new q2_2(newTree, piece);
                // The merged tree keeps absorbing entries while each one is smaller than the
                // threshold for the index just above its own K, and it stops at the first entry at
                // or above that threshold.
                while (!deque.isEmpty()) {
                    int mergedBin = Arrays.binarySearch(q2_2.P, merged.K);
                    if (mergedBin < 0) {
                        mergedBin++;
                        mergedBin = -mergedBin - 1;
                    }
                    mergedBin++;
                    int mergedBinStart = q2_2.t(mergedBin);
                    if (((com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.peek()).e() >= mergedBinStart) {
                        break;
                    }
                    com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2 left = (com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2) deque.pop();
                    merged = new q2_2(left, merged);
                }
                deque.push(merged);
                return;
            }
            deque.push(piece);
            return;
        }
        // A piece that is neither placed directly nor a q2_2 cannot be split, so it is rejected.
        if (!(piece instanceof q2_2)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(piece.getClass())));
        }
        q2_2 rope = (q2_2) piece;
        l(rope.L);
        l(rope.M);
    }

    public final int e() {
        // The sheet's expanded offset, as the behavior itself reports it.
        return ((SideSheetBehavior) J).getExpandedOffset()
                ;
    }
    public final int f() {
        return com.google.android.material.sidesheet.SideSheetWidths.parentWidth((SideSheetBehavior) J);
    }

    /**
     * Throws t unchanged, while the generic cast lets the compiler treat a checked exception as
     * unchecked. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
        throw (T) t;
    }


    /**
     * Mode 9 passes an image to the processor in J. Every other mode sends the HTTP request obj
     * through the backend in J and returns its response.
     */
    public final Object b( Object obj ) {
        try {
            switch (I) {
                case 9: {
                    n0.b_2 image = (n0.b_2) obj;
                    m.c_2 processor = (m.c_2) J;

                    n_2 imageWrapper = new n_2(image);
                    j_2 processRequest = new j_2(1, imageWrapper);

                    // A failure while waiting is rethrown as d0.m_2, carrying the underlying cause
                    // when one exists rather than the outer exception.
                    try {
                        e_2.y(k6.c_2.f(new x.p_2(processor, 7, processRequest)).get());
                    } catch (Exception e) {
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        throw new d0.m_2("Failed to invoke ImageProcessor.", cause);
                    }
                    throw null;
                }

                default: {
                    CctTransportBackend backend = (CctTransportBackend) J;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connecting waits up to 30000 ms, which is 30 seconds; the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 goes back to the caller
                    // together with its Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // The body is gzip-compressed as it is encoded, matching the Content-Encoding
                    // header set above.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e(Logging.getTag("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.e(Logging.getTag("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }

                    int responseCode = connection.getResponseCode();
                    Log.i(Logging.getTag("CctTransportBackend"), i0_2.a("Status Code: ", responseCode));
                    Log.i(Logging.getTag("CctTransportBackend"), "Content-Type: " + connection.getHeaderField("Content-Type"));
                    Log.i(Logging.getTag("CctTransportBackend"), "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));

                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any status other than 200 and the three redirects returns without
                        // parsing a body, with a wait of 0.
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The response is decompressed only when the server labels it gzip, and
                        // the wait time comes from the parsed response's nextRequestWaitMillis.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    } else {
                        String location = connection.getHeaderField("Location");
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                }
            }
        } catch ( Throwable t ) {
            // Rethrows without wrapping, so checked exceptions such as IOException reach the
            // caller as they are, even though b() declares none.
            throw sneakyThrow(t);
        }
    }


}
