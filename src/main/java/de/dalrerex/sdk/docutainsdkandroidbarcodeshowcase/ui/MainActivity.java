/*
 * Home screen of the showcase app. onCreate starts analytics and crash reporting, initializes the
 * SDK with a license key and opens the onboarding screen on first launch. It then inflates the
 * main layout, checks that every expected view is present and attaches click listeners to the scan
 * tiles, chips and contact button. The three result launchers for single, batch and multi scans
 * are registered in the constructor, because AndroidX requires registration before the activity
 * reaches STARTED. Scanner configurations are built lazily, and getScannerConfiguration exposes
 * the single-scan one.
 */
package de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.ui;

import app.camera.ViewHelpers;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import de.dalrerex.sdk.DalrerexSDK;
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;
import de.dalrerex.sdk.barcode.contracts.BarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.BatchBarcodeScanResultContract;
import de.dalrerex.sdk.barcode.contracts.MultiBarcodeScanResultContract;
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R;

import app.ui.actions.ConfigFactory;
import app.ui.actions.MainClickListener;
import app.ui.actions.ResultCallback;
import app.ui.actions.ScanResultCallback;

import bindings.ViewBindingHelper;

import databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainActivity extends ViewHelpers {
  public static final int $stable = 0;
  /**
   * Each configuration is created by its factory on the first getValue call, not when the activity
   * is constructed.
   */
  public final Lazy<?> oneBarcodeConfig;
  public final Lazy<?> batchBarcodeConfig;
  public final Lazy<?> multiBarcodeConfig;
  public final ActivityResultLauncher<BarcodeScannerConfiguration> barcodeScanLauncher;
  public final ActivityResultLauncher<MultiBarcodeScanConfiguration> multiScanLauncher;
  public final ActivityResultLauncher<BatchBarcodeScannerConfiguration> batchScanLauncher;
  /**
   * Preference key written as true once onboarding has been launched; a missing or false value
   * means it still has to be shown.
   */
  public final String introShownKey;
  /**
   * Assigned in onCreate only after every required view was found.
   */
  public ActivityMainBinding b;

  public MainActivity() {
    oneBarcodeConfig = LazyKt.lazy(ConfigFactory.SCANNER_FACTORY);
    batchBarcodeConfig = LazyKt.lazy(ConfigFactory.BATCH_FACTORY);
    multiBarcodeConfig = LazyKt.lazy(ConfigFactory.MULTI_FACTORY);
    introShownKey = "NeedShowIntro";
    // Each contract turns the scan activity's result into the value handed to its callback.
    barcodeScanLauncher = registerForActivityResult(new BarcodeScanResultContract(),
            new ScanResultCallback(19, this));
    batchScanLauncher = registerForActivityResult(new BatchBarcodeScanResultContract(),
            new ResultCallback(17));
    multiScanLauncher = registerForActivityResult(new MultiBarcodeScanResultContract(),
            new ResultCallback(18));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Application application = getApplication();
    // Started before super.onCreate, so analytics and crash reporting cover the rest of creation.
    AppCenter.start(application, Analytics.class, Crashes.class);
    super.onCreate(savedInstanceState);
    // A failed initialization does not stop startup, and the activity still builds its UI.
    if (!DalrerexSDK.initSDK(getApplication(), "YOUR_LICENSE_KEY")) {
      String message = DalrerexSDK.getLastError();
      // Throws a NullPointerException if getLastError returned null.
      Intrinsics.checkNotNullParameter(message, "message");
      // Reports the failed SDK initialization as an analytics event
      Analytics.trackEvent(message);
    }


    // The package name plus _preferences, opened in mode 0 (MODE_PRIVATE), is the file used for
    // the app's default shared preferences.
    SharedPreferences sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", 0);

    // The flag is written before the onboarding screen starts, so onboarding shows at most once
    // even if the user leaves it early; apply saves asynchronously.
    if (!sharedPreferences.getBoolean(introShownKey, false)) {
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putBoolean(introShownKey, true);
      editor.apply();
      startActivity(new Intent(this, OnboardingActivity.class));
    }

    // Inflated without a parent; the root becomes the content view once binding succeeds.
    View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // Binds the layout's views; the id of the first missing one is reported below
    int id = R.id.any_barcodes;
    // Each lookup first sets id, so break leaves the block with id naming the missing view, skips
    // the return and reaches the throw.
    bind:
    {
      ConstraintLayout anyBarcodes = ViewBindingHelper.findChildViewById(view, id);
      if (anyBarcodes == null) break bind;
      id = R.id.appCompatImageView;
      // Views that are only checked for presence are not kept in the binding.
      if ((AppCompatImageView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.appCompatImageView10;
      if ((AppCompatImageView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.appCompatImageView12;
      if ((AppCompatImageView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.appCompatImageView5;
      if ((AppCompatImageView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.appCompatImageView8;
      if ((AppCompatImageView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.appCompatTextView;
      if ((AppCompatTextView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.batch_scan;
      ConstraintLayout batchScan = ViewBindingHelper.findChildViewById(view, id);
      if (batchScan == null) break bind;
      id = R.id.cardView;
      if ((CardView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.contact_button;
      Button contactButton = ViewBindingHelper.findChildViewById(view, id);
      if (contactButton == null) break bind;
      id = R.id.driver_chip;
      Chip driverChip = ViewBindingHelper.findChildViewById(view, id);
      if (driverChip == null) break bind;
      id = R.id.medical_chip;
      Chip medicalChip = ViewBindingHelper.findChildViewById(view, id);
      if (medicalChip == null) break bind;
      id = R.id.multi_scan;
      ConstraintLayout multiScan = ViewBindingHelper.findChildViewById(view, id);
      if (multiScan == null) break bind;
      id = R.id.multiple_title;
      if ((AppCompatTextView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.one_barcodes;
      ConstraintLayout oneBarcodes = ViewBindingHelper.findChildViewById(view, id);
      if (oneBarcodes == null) break bind;
      id = R.id.sepa_chip;
      Chip sepaChip = ViewBindingHelper.findChildViewById(view, id);
      if (sepaChip == null) break bind;
      id = R.id.swiss_chip;
      Chip swissChip = ViewBindingHelper.findChildViewById(view, id);
      if (swissChip == null) break bind;
      id = R.id.toolbar;
      if ((MaterialToolbar) ViewBindingHelper.findChildViewById(view, id) == null) break bind;
      id = R.id.two_barcodes;
      ConstraintLayout twoBarcodes = ViewBindingHelper.findChildViewById(view, id);
      if (twoBarcodes == null) break bind;
      id = R.id.usecase_title;
      if ((AppCompatTextView) ViewBindingHelper.findChildViewById(view, id) == null) break bind;

      // The layout root must be a ConstraintLayout, or this cast fails.
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
      b = new ActivityMainBinding(constraintLayout, anyBarcodes, batchScan, contactButton,
              driverChip, medicalChip, multiScan, oneBarcodes, sepaChip, swissChip, twoBarcodes);
      setContentView(constraintLayout);

      // Each clickable view gets its own listener bound to this activity with a different integer
      // argument.
      b.multiScan.setOnClickListener(new MainClickListener(this, 5));
      b.oneBarcodes.setOnClickListener(new MainClickListener(this, 2));
      b.sepaChip.setOnClickListener(new MainClickListener(this, 4));
      b.anyBarcodes.setOnClickListener(new MainClickListener(this, 8));
      b.batchScan.setOnClickListener(new MainClickListener(this, 0));
      b.swissChip.setOnClickListener(new MainClickListener(this, 1));
      b.driverChip.setOnClickListener(new MainClickListener(this, 9));
      b.contactButton.setOnClickListener(new MainClickListener(this, 7));
      b.medicalChip.setOnClickListener(new MainClickListener(this, 3));
      b.twoBarcodes.setOnClickListener(new MainClickListener(this, 6));
      // Reached only when every lookup succeeded, which skips the exception below.
      return;
    }
    // getResourceName gives the full package:id/name form, for example ending in id/toolbar if the
    // toolbar is absent.
    throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public final BarcodeScannerConfiguration getScannerConfiguration() {
    // The first call runs the single-scan factory, and later calls return that same instance. The
    // cast assumes the factory produces a BarcodeScannerConfiguration.
    return (BarcodeScannerConfiguration) oneBarcodeConfig.getValue();
  }
}
