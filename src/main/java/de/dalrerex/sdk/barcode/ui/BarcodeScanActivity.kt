/*
 * Runs a camera barcode scanner screen in single or batch mode, chosen by which configuration the
 * launching intent carries. onCreate reads both configurations into static companion fields,
 * builds the view bindings by hand, then sets up the overlay shape, detection frame, texts and
 * bottom sheet. It then requests the camera permission and posts the camera start to the preview
 * view. Detector results arrive in onBarcodesDetected, which pushes a sorted copy into the view
 * model's LiveData. Single mode sets the result and finishes, and both modes may beep or vibrate.
 * onDestroy shuts down the executor, the tone generator and the scanner.
 */
package de.dalrerex.sdk.barcode.ui

import barcode.BarcodeAnalyzer
import barcode.BarcodeResultCallback
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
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
import bindings.ViewBindingHelper
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dalrerex.sdk.DalrerexSDK
import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration
import de.dalrerex.sdk.barcode.data.Barcode
import de.dalrerex.sdk.barcode.data.BarcodeFormat
import de.dalrerex.sdk.barcode.graphic.GraphicOverlay
import de.dalrerex.sdk.docutainsdkandroidbarcodeshowcase.R
import detection.BarcodeDetectionCallback
import extras.IntentExtrasReader
import graphics.DetectionFrameAnimation
import graphics.DetectionFrameDrawable
import app.parcelable.AsyncHelper
import app.parcelable.SdkInitializer
import app.parcelable.VibrationHelper
import barcode.ui.CameraStartTask
import barcode.ui.PermissionResultContinuation
import barcode.ui.ResultObserver
import barcode.ui.ScannedBarcodesUpdater
import barcode.ui.ScanClickListener
import barcode.ui.ScanDoneClickListener
import logging.BarcodeListLogger
import app.barcode.scan.BarcodeListAdapter
import app.barcode.scan.BarcodeRemover
import app.barcode.scan.ShowAlertMessage
import app.barcode.scan.TaskRunnable
import app.vision.util.CoroutineUtilsKt.createScope
import sizes.ScreenSizes
import databinding.BarcodeScanBinding
import databinding.BottomSheetBinding
import viewmodel.BarcodeListMapper
import viewmodel.BarcodeScanViewModel
import java.io.IOException
import java.util.concurrent.ExecutorService

class BarcodeScanActivity : ViewHelpers(), BarcodeDetectionCallback {

    /**
     * These fields are static, so every instance of the activity shares them, and each onCreate
     * overwrites them from its own intent.
     */
    companion object {
        @JvmField var singleConfiguration: BarcodeScannerConfiguration? = null

        @JvmField var batchConfiguration: BatchBarcodeScannerConfiguration? = null

        /**
         * Uses the batch title as a format pattern filled with count; with no batch configuration
         * or no title the text is set to null, so the label shows nothing.
         */
        @JvmStatic fun setBarcodeCountText(binding: BarcodeScanBinding, count: Int?) {
            binding.bottomSheet.codesText.text =
                batchConfiguration?.textConfig?.barcodeCountTitle?.let {
                    String.format(it, count)
                }
        }

        /**
         * Suspends until the alert's answer arrives; the answer is cast to Boolean, and true opens
         * this package's system app-details screen.
         */
        @JvmStatic suspend fun showCameraPermissionError(activity: BarcodeScanActivity) {
            val errorMessage = activity.getString(R.string.error_cameraPermission)
            val showSettings =
                AsyncHelper.async(ShowAlertMessage(activity, errorMessage, "", null)).await()
            if (showSettings as Boolean) {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts(
                        "package",
                        DalrerexSDK.INSTANCE.getContext().packageName, null
                    )
                    data = uri
                    activity.startActivity(this)
                }
            }
            // Runs whatever the answer was, so the scanner closes even when the user declines to
            // open settings.
            activity.finish()
        }
    }

    lateinit var binding: BarcodeScanBinding
    val viewModel: BarcodeScanViewModel by viewModels()
    @JvmField var cameraProvider: ListenableFuture<ProcessCameraProvider>? = null
    @JvmField var camera: LifecycleCamera? = null
    @JvmField var executor: ExecutorService? = null
    @JvmField var barcodeAnalyzer: BarcodeAnalyzer? = null

    @JvmField var barcodeAdapter: BarcodeListAdapter? = null

    /**
     * Copied from the size ScreenSizes picks in onCreate, not measured from the preview view
     * itself.
     */
    @JvmField var previewWidth = 0
    @JvmField var previewHeight = 0
    var imageWidth = 0
    var imageHeight = 0
    @JvmField var flashEnabled = false
    // One beep generator for the screen, made at the first beep and released at destroy.
    private var toneGenerator: ToneGenerator? = null

    /**
     * Holds the last unsorted list handed to onBarcodesDetected.
     */
    @JvmField var detectedBarcodes: List<Barcode> = ArrayList()
    /**
     * Read, not written, in onBarcodesDetected; single mode takes its first element as the result.
     */
    @JvmField var scannedBarcodes: List<Barcode> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any configuration is read or any view is built.
        SdkInitializer.initialize(this)

        // The configurations are stored under the name of their Kotlin class.
        batchConfiguration = intent?.let {
            IntentExtrasReader.readParcelable(
                it,
                BatchBarcodeScannerConfiguration::class.toString(),
                BatchBarcodeScannerConfiguration::class.java
            )
        }
        // Both configurations are read; when the intent carries both, the single one wins wherever
        // the code writes singleConfiguration ?: batchConfiguration.
        singleConfiguration = intent?.let {
            IntentExtrasReader.readParcelable(
                it,
                BarcodeScannerConfiguration::class.toString(),
                BarcodeScannerConfiguration::class.java
            )
        }

        // Inflated with no parent, so the root's layout params come from setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_barcode_scan, null, false)

        // Builds an exception naming the missing view's resource; every lookup below throws it, so
        // a layout lacking any required view fails onCreate at once.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        val bottomImage = ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.bottom_image)
            ?: throw missingView(view, R.id.bottom_image)
        val bottomSheetView = ViewBindingHelper.findChildViewById<View>(view, R.id.bottomSheet)
            ?: throw missingView(view, R.id.bottomSheet)
        val barcodesRecyclerView =
            ViewBindingHelper.findChildViewById<RecyclerView>(bottomSheetView, R.id.barcodes_recyclerview)
                ?: throw missingView(bottomSheetView, R.id.barcodes_recyclerview)
        // The sheet root is cast and passed twice to BottomSheetBinding, once as root and once as
        // the sheet layout.
        val bottomSheetLayout = bottomSheetView as ConstraintLayout
        val clearButton = ViewBindingHelper.findChildViewById<Button>(bottomSheetView, R.id.clear_text_bottom_sheet)
            ?: throw missingView(bottomSheetView, R.id.clear_text_bottom_sheet)
        val codesText =
            ViewBindingHelper.findChildViewById<AppCompatTextView>(bottomSheetView, R.id.codes_text_bottom_sheet)
                ?: throw missingView(bottomSheetView, R.id.codes_text_bottom_sheet)
        val doneButton = ViewBindingHelper.findChildViewById<Button>(bottomSheetView, R.id.done_text_bottom_sheet)
            ?: throw missingView(bottomSheetView, R.id.done_text_bottom_sheet)
        val bottomSheet = BottomSheetBinding(
            bottomSheetLayout, barcodesRecyclerView, bottomSheetLayout, clearButton, codesText, doneButton
        )
        val closeIcon = ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.btn_close_icon_toolbar)
            ?: throw missingView(view, R.id.btn_close_icon_toolbar)
        val flashIcon = ViewBindingHelper.findChildViewById<AppCompatImageView>(view, R.id.btn_flash_icon_toolbar)
            ?: throw missingView(view, R.id.btn_flash_icon_toolbar)
        val graphicOverlay = ViewBindingHelper.findChildViewById<GraphicOverlay>(view, R.id.graphic_overlay)
            ?: throw missingView(view, R.id.graphic_overlay)
        val previewView = ViewBindingHelper.findChildViewById<PreviewView>(view, R.id.preview_view)
            ?: throw missingView(view, R.id.preview_view)
        // The toolbar is only required to be present.
        ViewBindingHelper.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw missingView(view, R.id.toolbar)
        val txtPointer = ViewBindingHelper.findChildViewById<AppCompatTextView>(view, R.id.txt_pointer)
            ?: throw missingView(view, R.id.txt_pointer)
        // The root must be a CoordinatorLayout or this cast throws ClassCastException.
        val root = view as CoordinatorLayout
        binding = BarcodeScanBinding(
            root, bottomImage, bottomSheet, closeIcon, flashIcon, graphicOverlay, previewView, txtPointer
        )
        setContentView(root)

        val barcodeRecognitionConfiguration =
            singleConfiguration ?: batchConfiguration

        // Picks the overlay box shape: 2 if any two-dimensional format is listed, 1 if a format
        // list exists without one, null if there is no list. For example [EAN_13, QR_CODE] gives
        // 2, [EAN_13] gives 1, and an empty list also gives 1.
        val boxShape: Int? = when {
            barcodeRecognitionConfiguration?.codeFormats?.contains(BarcodeFormat.QR_CODE) == true
                    || barcodeRecognitionConfiguration?.codeFormats?.contains(BarcodeFormat.PDF417) == true
                    || barcodeRecognitionConfiguration?.codeFormats?.contains(BarcodeFormat.AZTEC) == true
                    || barcodeRecognitionConfiguration?.codeFormats?.contains(BarcodeFormat.DATA_MATRIX) == true -> {
                2
            }
            barcodeRecognitionConfiguration?.codeFormats != null -> {
                1
            }
            else -> null
        }
        binding.graphicOverlay.setBoxShape(boxShape)


        val display = windowManager.defaultDisplay
        val point = Point()
        // getRealSize reports the full display, including areas taken by system bars.
        display.getRealSize(point)
        val displaySize = Size(point.x, point.y)
        val displayWidth = maxOf(displaySize.width, displaySize.height).toDouble()
        val displayHeight = minOf(displaySize.width, displaySize.height).toDouble()

        // The chosen size is stored in previewWidth and previewHeight and handed to the posted
        // task below.
        var screenSize = ScreenSizes.findBestSize(displaySize)
        with(binding.previewView) {
            previewWidth  = screenSize.width
            previewHeight = screenSize.height
        }

        // post defers the task until the preview view's message queue runs it, after this method
        // has returned.
        binding.previewView.post(
            TaskRunnable(screenSize, binding.previewView, this, 13)
        )
        val frameAnimation = DetectionFrameAnimation(binding.graphicOverlay)
        val detectionFrameGraphic =
            DetectionFrameDrawable(binding.graphicOverlay, frameAnimation)
        (singleConfiguration ?: batchConfiguration)?.let {
            // The frame drawable is added only when showDetectionFrame is set, and its animation
            // starts only when showDetectionAnimation is also set.
            if (it.showDetectionFrame) {
                binding.graphicOverlay.addGraphic(detectionFrameGraphic)
                if (it.showDetectionAnimation) {
                    val animatorSet = frameAnimation.animatorSet
                    // Checks isRunning so a running animator set is not restarted.
                    if (!animatorSet.isRunning) {
                        animatorSet.start()
                    }
                }
            }
        }

        binding.closeIcon.setOnClickListener(ScanDoneClickListener(this, 1))

        binding.flashIcon.setOnClickListener(ScanClickListener(this, 1, binding))

        (singleConfiguration ?: batchConfiguration)?.let { config ->
            if (config is BatchBarcodeScannerConfiguration) {
                // The returned behavior is not kept; the call throws if the sheet layout has no
                // BottomSheetBehavior attached.
                BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
                barcodeAdapter = BarcodeListAdapter(BarcodeRemover(0, this))

                with(binding.bottomSheet.barcodesRecyclerView) {
                    adapter = barcodeAdapter
                    // Lists barcodes top to bottom, not reversed.
                    layoutManager = LinearLayoutManager(
                        this@BarcodeScanActivity.applicationContext,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
                binding.bottomSheet.bottomSheetLayout.visibility = View.VISIBLE

                bindButtons(binding)
            } else {
                binding.bottomSheet.bottomSheetLayout.visibility = View.GONE
            }
        }


        // The bottom image comes only from the single configuration; batch mode never shows it.
        singleConfiguration?.bottomImage?.let {
            binding.bottomImage.setImageResource(it)
            binding.bottomImage.visibility = View.VISIBLE
        }

        val config = (singleConfiguration ?: batchConfiguration)

        // Missing text settings set null texts, which leave the buttons and hint blank.
        val textConfig = config?.textConfig
        binding.bottomSheet.clearButton.text = textConfig?.clearButtonTitle
        binding.bottomSheet.doneButton.text = textConfig?.finishButtonTitle

        binding.txtPointer.text = textConfig?.detectionHintTitle


        // The count starts at 0 and both sheet buttons start disabled.
        setBarcodeCountText(binding, 0)
        binding.bottomSheet.clearButton.isEnabled = false
        binding.bottomSheet.doneButton.isEnabled = false

        // The camera start is posted right after the permission request, so it runs on the preview
        // view's queue after onCreate, whether or not the permission has been answered yet.
        requestCameraPermission()
        binding.previewView.post(CameraStartTask(this, 0))
        // Registered in every mode; in batch mode bindButtons has already added a second observer
        // on the same LiveData.
        viewModel.scannedBarcodes.observe(this, ResultObserver(1, ScannedBarcodesUpdater(2, this)))
    }

    /**
     * The done button gets its listener only when a batch configuration exists, while the clear
     * button gets one in every mode.
     */
    fun bindButtons(activityBarcodeBinding: BarcodeScanBinding) {
        val bindings = activityBarcodeBinding.bottomSheet
        if (batchConfiguration != null) {
            viewModel.scannedBarcodes.observe(this, ResultObserver(0, BarcodeResultCallback(
                this, 1,
                activityBarcodeBinding
            )))
            bindings.doneButton.setOnClickListener(
                ScanDoneClickListener(this, 0)
            )
        }

        bindings.clearButton.setOnClickListener(ScanClickListener(this, 0, activityBarcodeBinding))
    }

    /**
     * LiveData.setValue must run on the main thread, so this callback must be invoked there. The
     * list pushed is a sorted copy; the raw list stays in detectedBarcodes.
     */
    override fun onBarcodesDetected(detectedBarcodes: ArrayList<Barcode>) {
        BarcodeListLogger.log(detectedBarcodes)

        this.detectedBarcodes = detectedBarcodes

        viewModel.scannedBarcodes.setValue(
            detectedBarcodes.toMutableList()
                .sortedWith(BarcodeListMapper(0))
                .toMutableList()
        )

        singleConfiguration?.let {
            // This check reads the scannedBarcodes field, not the list just set. It proceeds when
            // no barcode type is required or the first scanned barcode has that type.
            if (it.barcodeType == null || scannedBarcodes.firstOrNull()!!.type == it.barcodeType) {
                val barcode = scannedBarcodes.firstOrNull()
                val barcodeType = it.barcodeType
                val resultIntent = intent
                // The result reuses the launching intent, with the first scanned barcode added
                // under DETECTION_SCANNED_LIST.
                resultIntent.putExtra("DETECTION_SCANNED_LIST", barcode)
                setResult(RESULT_OK, resultIntent)
                // Repeats the type test from the enclosing condition, so whenever this block runs
                // it reaches finish.
                if (barcodeType != null) {
                    if (barcode!!.type == barcodeType) {
                        finish()
                    }
                } else {
                    finish()
                }

                (singleConfiguration ?: batchConfiguration)?.let { config ->
                    if (config.beepOnSuccess)
                        // The generator, at volume 75 on the alarm stream, plays a 100 ms beep.
                        (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 75).also { toneGenerator = it }).startTone(
                            ToneGenerator.TONE_PROP_BEEP2, 100
                        )
                    // Feedback runs after finish is called, since finish only schedules the
                    // activity's end and does not stop this method.
                    if (config.vibrateOnSuccess)
                        VibrationHelper.vibrate(this)
                }
            }
        }

        // Runs for every detection in batch mode. When both configurations are present, the single
        // one's beep and vibrate flags are used here, and the single block above may already have
        // given its own feedback.
        batchConfiguration?.let { config ->
            (singleConfiguration ?: config).let {
                if (it.beepOnSuccess)
                    (toneGenerator ?: ToneGenerator(AudioManager.STREAM_ALARM, 75).also { toneGenerator = it }).startTone(
                        ToneGenerator.TONE_PROP_BEEP2,
                        100)
                if (it.vibrateOnSuccess)
                    VibrationHelper.vibrate(this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled here; all other codes go only to the superclass.
        if (requestCode == 10) {

            // getOrNull makes an empty result array count as a denial, as does an explicit
            // refusal. Both launch the continuation in a new scope.
            if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                AsyncHelper.launch(
                    createScope(),
                    PermissionResultContinuation(this, null)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets tasks already queued finish but accepts no new ones.
        executor?.let {
            it.shutdown()
        }
        // Frees the generator made at the first beep; if no beep happened it is null and nothing
        // runs.
        toneGenerator?.release()
        barcodeAnalyzer?.let {
            // Only an IOException from closing the scanner is caught and logged under the
            // DalrerexSDK tag; other exceptions still propagate out of onDestroy.
            try {
                it.scanner?.close()
            } catch (e: IOException) {
                val log = "SingleAnalyzer stop()\n\n" +
                        "Message:\n\n${e.message}\n\nStackTrace:\n\n${e.stackTraceToString()}"
                Log.e("DalrerexSDK", log)
            }
        }
    }
}
