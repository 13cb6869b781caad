/*
 * An Android screen that runs a live camera preview, analyses frames for several barcodes at once
 * and gathers the detections into a bottom-sheet list the user can clear or finish with. onCreate
 * reads the scan configuration from the intent into a companion field, binds the layout's views by
 * hand, sizes the preview, wires the listeners and posts the camera start onto the preview view.
 * Detections arrive through onBarcodesDetected, which stores them, posts a sorted copy to the view
 * model and can beep or vibrate; observers of that view-model data then keep the list and its
 * controls current. The configuration is lateinit, so it must be read before any text setup or
 * title update touches it. onDestroy shuts down the executor and releases the tone generator and
 * the scanner.
 */
package de.dalrerex.sdk.barcode.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.Button

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.camera.ViewHelpers

import barcode.BarcodeResultCallback
import barcode.MultiBarcodeAnalyzer
import barcode.TaskRunnable

import bindings.ViewBindingHelper

import com.google.common.util.concurrent.ListenableFuture

import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dalrerex.sdk.barcode.data.Barcode

import databinding.BottomSheetBinding
import databinding.MultiBarcodeScanBinding

import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration
import de.dalrerex.sdk.barcode.graphic.GraphicMultiOverlay
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R

import handlers.CameraPermissionFlow
import barcode.ui.CameraStartTask
import barcode.ui.MultiScanDoneClickListener
import barcode.ui.MultiScanToolbarClickListener
import barcode.ui.ResultObserver

import app.parcelable.AsyncHelper
import app.parcelable.SdkInitializer
import app.parcelable.VibrationHelper

import extras.IntentExtrasReader

import detection.BarcodeDetectionCallback

import logging.BarcodeListLogger

import app.barcode.scan.BarcodeListAdapter
import app.barcode.scan.BarcodeRemover
import app.barcode.scan.ShowAlertMessage

import app.vision.util.CoroutineUtilsKt.createScope

import sizes.ScreenSizes

import viewmodel.BarcodeListMapper
import viewmodel.BarcodeScanViewModel

import java.io.IOException
import java.util.concurrent.ExecutorService

class MultiBarcodeScanActivity : ViewHelpers(), BarcodeDetectionCallback {

    lateinit var binding: MultiBarcodeScanBinding
    @JvmField var barcodeAdapter: BarcodeListAdapter? = null

    /**
     * A future that resolves to the camera provider later, not at assignment.
     */
    @JvmField var cameraProvider: ListenableFuture<ProcessCameraProvider>? = null
    @JvmField var camera: LifecycleCamera? = null
    @JvmField var executor: ExecutorService? = null
    @JvmField var barcodeAnalyzer: MultiBarcodeAnalyzer? = null

    /**
     * The preview size chosen in onCreate; the display width and height below stay 0 in this
     * class.
     */
    @JvmField var previewWidth: Int = 0
    @JvmField var previewHeight: Int = 0
    @JvmField var displayWidth: Int = 0
    @JvmField var displayHeight: Int = 0

    var permissionPending = false

    val viewModel: BarcodeScanViewModel by viewModels()

    var barcodeItems: List<Barcode> = emptyList()

    /**
     * Each detection callback replaces this with the callback's own list object, not a copy.
     */
    @JvmField var detectedBarcodes: MutableList<Barcode> = ArrayList()
    @JvmField var scannedBarcodes: List<Barcode> = emptyList()
    @JvmField var flashOn = false
    // One beep generator for the screen, made at the first beep and released at destroy.
    private var toneGenerator: ToneGenerator? = null
    /**
     * Order matters here: scanConfiguration must be set first, because the title and button setup
     * further down read it, and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkInitializer.initialize(this)
        // The extra is looked up under the string form of the configuration's Kotlin class, so the
        // starting intent has to put it under that same string.
        scanConfiguration =
            IntentExtrasReader.readParcelable(
                intent,
                MultiBarcodeScanConfiguration::class.java.kotlin.toString(),
                MultiBarcodeScanConfiguration::class.java
            )

        // Bind the layout's views; a missing view fails with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_multi_barcode_scan, null, false)
        val bottomSheetView = ViewBindingHelper.findChildViewById<View>(view, R.id.bottomSheet)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSheet)
            )
        val barcodesRecyclerView =
            ViewBindingHelper.findChildViewById<RecyclerView>(bottomSheetView, R.id.barcodes_recyclerview)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        bottomSheetView.resources.getResourceName(R.id.barcodes_recyclerview)
                )
        // The bottom sheet root has to be a ConstraintLayout; any other type fails this cast with
        // ClassCastException.
        val bottomSheetLayout = bottomSheetView as ConstraintLayout
        val clearButton =
            ViewBindingHelper.findChildViewById<Button>(bottomSheetView, R.id.clear_text_bottom_sheet)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        bottomSheetView.resources.getResourceName(R.id.clear_text_bottom_sheet)
                )
        val codesText =
            ViewBindingHelper.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.codes_text_bottom_sheet)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        bottomSheetView.resources.getResourceName(R.id.codes_text_bottom_sheet)
                )
        val doneButton =
            ViewBindingHelper.findChildViewById<Button>(bottomSheetView, R.id.done_text_bottom_sheet)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        bottomSheetView.resources.getResourceName(R.id.done_text_bottom_sheet)
                )
        val bottomSheet = BottomSheetBinding(
            bottomSheetLayout, barcodesRecyclerView, bottomSheetLayout, clearButton, codesText, doneButton
        )
        val closeIconView =
            ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.btn_close_icon_toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_close_icon_toolbar)
                )
        val flashIconView =
            ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.btn_flash_icon_toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_flash_icon_toolbar)
                )
        val multiGraphicOverlay =
            ViewBindingHelper.findChildViewById<GraphicMultiOverlay>(view, R.id.multi_graphic_overlay)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.multi_graphic_overlay)
                )
        val cameraPreview = ViewBindingHelper.findChildViewById<PreviewView>(view, R.id.preview_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.preview_view)
            )
        // The toolbar is only checked for presence and is not kept in the binding.
        if (ViewBindingHelper.findChildViewById<Toolbar>(view, R.id.toolbar) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        }
        val pointerTextView = ViewBindingHelper.findChildViewById<AppCompatTextView>(view, R.id.txt_pointer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.txt_pointer)
            )
        val root = view as CoordinatorLayout
        binding = MultiBarcodeScanBinding(
            root, bottomSheet, closeIconView, flashIconView, multiGraphicOverlay, cameraPreview, pointerTextView
        )
        setContentView(root)

        val display = windowManager.defaultDisplay
        val recommendedSizes = ScreenSizes.sizes
        // Get the screen dimensions. Use getRealSize to capture the ENTIRE display,
        // even if something is in the way.
        val realResolution = Point()
        display.getRealSize(realResolution)
        val realScreenSize = Size(realResolution.x, realResolution.y)
        val maxDim = Math.max(realScreenSize.width, realScreenSize.height)
        val minDim = Math.min(realScreenSize.width, realScreenSize.height)

        // Calculate the display size that will fit the whole screen within PreviewView.
        val previewSize = ScreenSizes.findBestSize(realScreenSize)

        val previewView = binding.previewView
        val graphicOverlay = binding.overlay
        // Keeps the chosen preview size, for example 1080 by 1920 if findBestSize returns that, in
        // the activity fields.
        previewWidth = previewSize.width
        previewHeight = previewSize.height

        // View.post runs the task on the main thread once the preview view is attached, after
        // onCreate has returned.
        binding.previewView.post(
            TaskRunnable(previewSize, previewView, this, graphicOverlay, 9)
        )

        // The close icon and the done button share MultiScanDoneClickListener and differ only by
        // the integer passed, 0 here and 1 in setupBottomSheetButtons; the flash icon and clear
        // button pair up the same way.
        binding.closeIcon.setOnClickListener(MultiScanDoneClickListener(this, 0))
        binding.flashIcon.setOnClickListener(MultiScanToolbarClickListener(this, binding, 0))

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)

        // Initialize RecyclerView and Adapter
        barcodeAdapter = BarcodeListAdapter(BarcodeRemover(1, this))
        // The adapter's remover holds this activity, so removals from the list can reach back into
        // it.
        binding.bottomSheet.barcodesRecyclerView.apply {
            adapter = barcodeAdapter
            layoutManager = LinearLayoutManager(this@MultiBarcodeScanActivity)
        }

        // Show the bottom sheet
        binding.bottomSheet.bottomSheetLayout.visibility = View.VISIBLE
        // The clear and done labels, the count title and the pointer hint all come from the
        // configuration's text settings.
        val scanner = scanConfiguration
        val textConfig = scanner.textConfig
        binding.bottomSheet.clearButton.text = textConfig.clearButtonTitle
        binding.bottomSheet.doneButton.text = textConfig.finishButtonTitle
        binding.pointerText.text = textConfig.detectionHintTitle
        setupBottomSheetButtons(binding)

        // Both buttons start disabled and the title shows a count of 0 until detections arrive.
        binding.bottomSheet.clearButton.isEnabled = false
        binding.bottomSheet.doneButton.isEnabled = false
        updateBarcodeCountTitle(binding, 0)
        // The permission request is issued first; the camera start is posted and so runs only
        // after onCreate finishes.
        requestCameraPermission()
        binding.previewView.post(
            CameraStartTask(this, 1)
        )
        // This observer and the one added in setupBottomSheetButtons both run on every change, and
        // only while the activity is at least started.
        viewModel.scannedBarcodes.observe(this) {
            // Done returns this list.
            scannedBarcodes = it as List<Barcode>
        }
    }

    /**
     * Runs on every analyser callback, even one with an empty list, so the beep and vibration fire
     * for each call. postValue lets it be called off the main thread; observers get the value
     * later on the main thread, and several quick posts may reach them only as the last one.
     */
    override fun onBarcodesDetected(detectedBarcodes: ArrayList<Barcode>) {
        BarcodeListLogger.log(detectedBarcodes)
        this@MultiBarcodeScanActivity.detectedBarcodes = detectedBarcodes
        if (detectedBarcodes.isEmpty()) {
            this@MultiBarcodeScanActivity.detectedBarcodes.addAll(detectedBarcodes)
        }

        // Keep LiveData updated for UI (BottomSheet)
        viewModel.scannedBarcodes.postValue(
            detectedBarcodes.toMutableList().sortedWith(BarcodeListMapper(0)).toMutableList()
        )

        // Play beep sound in success case depending on the settings.
        if (scanConfiguration.beepOnSuccess) {
            (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 75).also { toneGenerator = it }).startTone(
                ToneGenerator.TONE_PROP_BEEP2,
                100
            )
        }
        // Vibrate on success.
        if (scanConfiguration.vibrateOnSuccess) {
            // Sorting with BarcodeListMapper above works on a copy, so the order of the stored
            // list is left unchanged.
            VibrationHelper.vibrate(this)
        }

    }

    /**
     * Only request code 10 is handled. An empty grantResults, as when the request is cancelled,
     * gives null from firstOrNull, which counts as not granted and also starts the denial flow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 10) {
            val cameraGrantResult = grantResults.firstOrNull()
            if (cameraGrantResult != PackageManager.PERMISSION_GRANTED) {
                // The denial flow runs as a coroutine in a newly created scope, not on the calling
                // thread's stack.
                AsyncHelper.launch(createScope(), CameraPermissionFlow(this, null))
            }
        }
    }

    /**
     * shutdown stops new tasks while letting queued ones end; each release is skipped when its
     * field is still null.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
        toneGenerator?.release()
        try {
            // An IOException from closing the scanner is only logged, so destruction still
            // completes.
            barcodeAnalyzer?.scanner?.close()
        } catch (e: IOException) {
            Log.e(
                "DalrerexSDK",
                "MultiAnalyzer stop()\n\nMessage:\n\n${e.message}\n\nStackTrace:\n\n${e.stackTraceToString()}"
            )
        }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares one configuration and the most recent
         * onCreate overwrites it.
         */
        lateinit var scanConfiguration: MultiBarcodeScanConfiguration
        /**
         * The title is a format string; with "%d codes" and 3 the text becomes "3 codes". A
         * missing title sets null text, and a null count is formatted as "null".
         */
        @JvmStatic fun updateBarcodeCountTitle(binding: MultiBarcodeScanBinding, integer: Int?) {
            val scanner = scanConfiguration
            val textConfig = scanner.textConfig
            val text = textConfig?.barcodeCountTitle?.let {
                String.format(
                    it, integer
                )
            }
            binding.bottomSheet.codesText.text = text

        }

        /**
         * Suspends until the alert's result arrives and casts it to Boolean, which throws if it is
         * anything else. True opens the system app-details screen, and the activity finishes in
         * either case.
         */
        @JvmStatic suspend fun openSettingsIfPermissionDenied(activity: MultiBarcodeScanActivity) {
            val permissionMessage =
                activity.getString(R.string.error_cameraPermission)
            val showAlertMessage =
                AsyncHelper.async(ShowAlertMessage(activity, permissionMessage, "", null)).await() as Boolean
            if (showAlertMessage) {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The app-details settings action expects a "package:" URI naming the package,
                // here taken from the SDK context.
                val uri: Uri = Uri.fromParts("package", DalrerexSDK.context.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
            activity.finish()
        }
    }




    /**
     * Registers the result observer on the scanned-barcode data and attaches the done and clear
     * listeners; it runs once from onCreate, after the adapter and labels are set.
     */
    fun setupBottomSheetButtons(binding: MultiBarcodeScanBinding) {
        val scanner = scanConfiguration
        viewModel.scannedBarcodes.observe(this, ResultObserver(0, BarcodeResultCallback(this, 2, binding)))
        binding.bottomSheet.doneButton.setOnClickListener(MultiScanDoneClickListener(this, 1))
        binding.bottomSheet.clearButton.setOnClickListener(
            MultiScanToolbarClickListener(
                this, binding, 1
            )
        )
    }

}
