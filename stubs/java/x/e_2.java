package x;

import android.media.CamcorderProfile;

/** Stand-in for CameraX camera2's CamcorderProfileHelper. */
public interface e_2 {
    boolean f(int cameraId, int quality);

    CamcorderProfile c(int cameraId, int quality);
}
