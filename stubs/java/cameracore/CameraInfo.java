package cameracore;

import d0.s_2;

/**
 * Camera stand-in for CameraX's CameraInfo.
 */
public interface CameraInfo extends s_2 {
}
