/*
 * Declares profile lookup by camera id and quality, with no implementation.
 */
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

/** Stand-in for CameraX camera2's CamcorderProfileHelper. */
public interface CamcorderProfileHelper {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile get(int cameraId, int quality);
}
