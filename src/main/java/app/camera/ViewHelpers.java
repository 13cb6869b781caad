/*
 * Helpers for camera screens: swap the flash icon and switch the torch, ask for the camera
 * permission, and hide empty text input layouts. Only requestCameraPermission uses the activity
 * instance, for the permission check and request; the other two are static and work only on the
 * views and camera passed in.
 */
package app.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.lifecycle.LifecycleCamera;

import com.google.android.material.textfield.TextInputLayout;

import androidx.core.widget.ImageViewCompat;

import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import androidx.camera.core.impl.CameraControlInternal;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ViewHelpers extends AppCompatActivity {

    // Toggles the flash icon and torch; returns the new torch state
    public static boolean updateFlashIcon(AppCompatImageView flashImage, boolean isActive, LifecycleCamera currentCamera) {

        // Stays true on the inactive path. For example, updateFlashIcon(img, false, null) shows
        // the yellow on icon and returns true without touching any torch.
        boolean isOn = true;

        CameraControlInternal torchState;

        if (isActive) {
            if (!isActive) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // Active path: the icon turns to the off drawable with a white_trans tint. The torch
            // is then switched off, or false is returned at once when there is no camera or
            // control.
            Context context = flashImage.getContext();
            flashImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.off_flash_icon)
            );

            ImageViewCompat.setImageTintList(
                    flashImage,
                    ColorStateList.valueOf(ContextCompat.getColor(
                            flashImage.getContext(), R.color.white_trans
                    )));

            if (currentCamera == null) return false;

            // The torch control is read from the camera's use-case adapter rather than through
            // getCameraControl.
            torchState =
                    currentCamera.useCaseAdapter.cameraControl;

            if (torchState == null) return false;

            isOn = false;
        } else {
            // Inactive path: the icon turns to the on drawable with a yellow tint before any
            // camera check, so the icon changes even when no torch can be reached.
            Context context = flashImage.getContext();
            flashImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.on_flash_icon)
            );

            ImageViewCompat.setImageTintList(
                    flashImage,
                    ColorStateList.valueOf(ContextCompat.getColor(
                            flashImage.getContext(), R.color.yellow
                    )));

            if (currentCamera == null) return isOn;

            torchState =
                    currentCamera.useCaseAdapter.cameraControl;

            if (torchState == null) return isOn;
        }

        // Reached only when both the camera and its control are non-null; the torch is set to
        // isOn, which is false on the active path and true on the other.
        torchState.enableTorch(isOn);

        return isOn;
    }


    /**
     * Asks for the camera permission when the app does not have it yet; the answer comes to
     * onRequestPermissionsResult with request code 10.
     */
    public final void requestCameraPermission() {
        // When the permission is already granted nothing is requested, so no result callback
        // follows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, 10);
        }
    }

    public static void hideIfEmpty(TextInputLayout textInputLayout, String text) {

        // A null text throws NullPointerException here.
        boolean isEmpty = text.length() == 0;

        // The method only hides the layout; non-empty text leaves the visibility unchanged, so a
        // layout hidden earlier is never shown again.
        if (isEmpty) {
            textInputLayout.setVisibility(View.GONE);
        }
    }
}
