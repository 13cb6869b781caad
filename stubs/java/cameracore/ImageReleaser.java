package cameracore;

import d0.y0_2;

/**
 * Camera stand-in for CameraX's ImageProxy, as the multi analyzer releases it.
 */
public interface ImageReleaser extends y0_2 {
}
