/*
 * Gathers many unrelated interface implementations in one class, and no method shares state with
 * another. It offers fifteen shared instances made by the private constructor and registers twelve
 * class and encoder pairs on a builder. It also builds an instance from a container's set, logs
 * model-preload failures and answers CamcorderProfile queries. The rest find the first strong text
 * direction, create lists, cast to byte arrays and update a card's shadow background and padding.
 */
package app.vision.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.CamcorderProfile;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import androidx.camera.camera2.internal.CamcorderProfileHelper;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import h3.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import r1.i_2;
import r1.j_2;
import r1.k_2;

import t2.f_2;
import t2.l_2;
import t2.m_2;
import t2.o_2;
import t2.p_2;
import t2.s_2;
import t2.t_2;
import t2.w_2;

import kotlin.jvm.internal.Intrinsics;

import x4.u_2;

import kotlin.coroutines.CoroutineContext.Key;

public final class ComponentRegistry implements
        g6.d_2,
        Key,
        OnFailureListener,
        x4.c_2,
        i_2,
        r2.e_2,
        r2.d_2,
        CamcorderProfileHelper,
        d5.a_2 {
    /**
     * The fifteen instances carry no fields, so they differ only by identity.
     */
    public static final ComponentRegistry markerOne = new ComponentRegistry();
    public static final ComponentRegistry markerTwo = new ComponentRegistry();
    public static final ComponentRegistry markerThree = new ComponentRegistry();
    public static final ComponentRegistry markerFour = new ComponentRegistry();
    public static final ComponentRegistry markerFive = new ComponentRegistry();
    public static final ComponentRegistry markerSix = new ComponentRegistry();
    public static final ComponentRegistry markerSeven = new ComponentRegistry();
    public static final ComponentRegistry markerEight = new ComponentRegistry();
    public static final ComponentRegistry markerNine = new ComponentRegistry();
    public static final ComponentRegistry markerTen = new ComponentRegistry();
    public static final ComponentRegistry markerEleven = new ComponentRegistry();
    public static final ComponentRegistry markerTwelve = new ComponentRegistry();
    public static final ComponentRegistry markerThirteen = new ComponentRegistry();
    public static final ComponentRegistry markerFourteen = new ComponentRegistry();
    public static final ComponentRegistry markerFifteen = new ComponentRegistry();

    private ComponentRegistry() {
    }

    /**
     * Construction completes only for an empty set; for a non-empty one the first element goes to
     * y and then throw null raises a NullPointerException.
     */
    public ComponentRegistry(Set set) {
        new HashMap();
        new HashMap();
        Iterator it = set.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            o0.e_2.y(next);
            throw null;
        }
    }

    public void i(a5.a_2 encoderConfig) {
        // Throws ClassCastException unless encoderConfig is a b5.e_2.
        b5.e_2 builder = (b5.e_2) encoderConfig;
        // Each of the six shared a values is registered for two classes, twelve calls in all.
        builder.a(p_2.class, t2.c_2.a);
        builder.a(t2.j_2.class, t2.c_2.a);
        builder.a(t_2.class, f_2.a);
        builder.a(m_2.class, f_2.a);
        builder.a(t2.r_2.class, t2.d_2.a);
        builder.a(t2.k_2.class, t2.d_2.a);
        builder.a(t2.a_2.class, t2.b_2.a);
        builder.a(t2.i_2.class, t2.b_2.a);
        builder.a(s_2.class, t2.e_2.a);
        builder.a(l_2.class, t2.e_2.a);
        builder.a(w_2.class, t2.g_2.a);
        builder.a(o_2.class, t2.g_2.a);
    }

    @Override
    public Object e(u_2 container) {
        // The set returned for the CoroutineUtilsKt class is handed to the set constructor above.
        Set b = container.c(CoroutineUtilsKt.class);
        ComponentRegistry registry = new ComponentRegistry(b);
        return registry;
    }

    public ComponentRegistry(Context context, s0.c_2 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration vc = ViewConfiguration.get(context);
        vc.getScaledTouchSlop();
        GestureDetector gestureDetector = new GestureDetector(context,
                new t0.a_2(this));
    }

    @Override
    public final void onFailure(Exception exception) {
        g_2 logger = MobileVisionBase.M;
        // 6 is the value of Log.ERROR; the message is logged only when a(6) returns true.
        if (logger.a(6)) {
            Log.e(
                    "MobileVisionBase", logger.b("Error preloading model resource"), exception);
        }
    }

    @Override
    public final boolean hasProfile(int cameraId, int quality) {
        // Delegates directly to the platform CamcorderProfile API, as get does below.
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public final CamcorderProfile get(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public final int d(CharSequence charSequence, int count) {
        byte charDirectionality;
        int length = count + 0;
        // 1 once a strong left-to-right character is found, 0 for right-to-left, 2 while none is found
        int state = 2;
        // Scans at most count characters and stops at the first strong one; a count larger than
        // the sequence makes charAt throw.
        for (int index = 0; index < length && state == 2; index++) {
            charDirectionality = Character.getDirectionality(charSequence.charAt(index));
            j_2 heuristic = k_2.a;
            switch (charDirectionality) {
                // Left-to-right, embedding and override directionalities.
                case 0:
                case 14:
                case 15:
                    state = 1;
                    break;
                // Right-to-left, Arabic, embedding and override directionalities.
                case 1:
                case 2:
                case 16:
                case 17:
                    state = 0;
                    break;
                default:
                    state = 2;
                    break;
            }
        }
        // For "12 abc" with count 6, digits and spaces keep the state at 2 until 'a' sets it to 1,
        // so 1 is returned; count 0 returns 2.
        return state;
    }

    @Override
    public final ArrayList b(int capacity) {
        // A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
        return new ArrayList(capacity);
    }

    @Override
    public final f6.e_2 g() {
        return new a6.e_2();
    }

    @Override
    public Object a_3(Object obj) {
        // A null argument passes through, and any non-byte[] value throws ClassCastException.
        return (byte[]) obj;
    }

    public final void j(float elevation, l6.c_2 cardDelegate) {
        x0.a_2 background = (x0.a_2) ((Drawable) cardDelegate.J);
        boolean useCompatPadding = ((CardView) cardDelegate.K).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) cardDelegate.K).getPreventCornerOverlap();
        // Background fields are rewritten and the drawable invalidated only when one of the three
        // values has changed.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.c(null);
            background.invalidateSelf();
        }
        // Without compat padding the padding is all zero, whatever the elevation.
        if (!((CardView) cardDelegate.K).getUseCompatPadding()) {
            cardDelegate.u(0, 0, 0, 0);
            return;
        }
        x0.a_2 currentBackground = (x0.a_2) ((Drawable) cardDelegate.J);
        // At this point e equals elevation, since the block above set it.
        float padding = currentBackground.e;
        float radius = currentBackground.a;
        float horizontalPadding;
        if (((CardView) cardDelegate.K).getPreventCornerOverlap()) {
            // With corner overlap prevention, radius * (1 - b_2.a) is added to the padding;
            // without it, the horizontal padding is the padding alone.
            horizontalPadding = (float) ((1.0 - x0.b_2.a) * radius + padding);
        } else {
            int shadowValue = x0.b_2.b;
            horizontalPadding = padding;
        }
        // Rounding up keeps fractional padding from being cut off: 4.2 becomes 5.
        int ceil = (int) Math.ceil(horizontalPadding);
        double verticalPadding = x0.b_2.a(padding, radius, ((CardView) cardDelegate.K).getPreventCornerOverlap());
        // The horizontal value goes in the first and third arguments and the vertical value in the
        // second and fourth.
        cardDelegate.u(ceil, (int) Math.ceil(verticalPadding), ceil, (int) Math.ceil(verticalPadding));
    }
}
