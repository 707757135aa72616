/*
 * Shows the back-camera preview with a card-shaped frame, runs a TensorFlow Lite classifier on the
 * part of the preview inside that frame, and uploads that crop once the document has been
 * recognised for at least three seconds in a row. CameraX hands frames to FrameAnalyzer on a
 * single background thread. Each frame only posts work to the main thread, which reads the preview
 * bitmap, crops and normalises it, runs the interpreter and recolours the frame. The
 * analysisEnabled flag and the shared lastDetectionMillis timestamp link these steps: the
 * timestamp resets whenever no document is seen, and the flag stops uploads while one is pending.
 */
package app.raltevel.camera

import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.PhotoViewModel
import app.registration.viewmodel.ViewModelFactory
import app.common.result.Resource
import app.common.result.ResourceStatus
import app.common.result.UiUtils
import app.ui.binding.CardScanLayoutBase

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import co.telvavan.registrationsdk.R
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse

import com.google.common.util.concurrent.ListenableFuture

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.roundToInt

import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.FileUtil

class DocumentDetectionFragment : LockedOrientationFragment() {
    private lateinit var binding: CardScanLayoutBase
    /**
     * Set to the on-screen size of rectangleView on each analysed frame and used as the crop size.
     */
    private var boxWidth = 0
    private var boxHeight = 0
    /**
     * Gate for detection and upload. It is read on the camera thread in analyze and written on the
     * main thread. It is cleared by submitCroppedImage and set again by startCameraAnalysis or by
     * a failed upload.
     */
    private var analysisEnabled = true
    /**
     * Every UI and inference step of frame analysis is posted here, so it runs on the main thread.
     * Queued blocks are dropped in onDestroy and after a successful upload.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var viewModel: PhotoViewModel
    private val registration = DataProviders.instance.config()
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var analyzerUseCase:  ImageAnalysis
    /**
     * Lazy, so the model file is memory-mapped only when startCameraAnalysis first installs the
     * analyzer.
     */
    private val frameAnalyzer by lazy { FrameAnalyzer() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_document_detection, container, false
        )

        binding.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER

        // Alto del marco: 1,62 veces el 90 % (truncado) del ancho de pantalla
        val layoutParam = binding.rectangleLayout.layoutParams
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a width of 1080 px gives a truncated 972, and 1.62 × 972 = 1574.64, which
        // rounds to a height of 1575 px.
        layoutParam.height = (1.62 * (displayMetrics.widthPixels * 0.90).toInt()).roundToInt()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelFactory(AuthRepository(ApiServiceProvider.getApiService())))
            .get(PhotoViewModel::class.java)

        cameraExecutor = Executors.newSingleThreadExecutor()

        if (hasCameraPermission()) {
            startCameraAnalysis()
        } else {
            requestPermission()
        }

        // This check runs after camera start-up has already been requested or permission asked
        // for.
        if (registration.registrationId == null) {
            UiUtils.finishWithResult(requireActivity(), "Debes indicar el registration ID")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The timestamp lives in the companion object, so it is shared by every instance.
        // Resetting it here makes a newly attached fragment start a fresh three-second window.
        lastDetectionDate = java.util.Date()
        lastDetectionMillis = lastDetectionDate.time
    }

    override fun onDetach() {
        super.onDetach()
        lastDetectionDate = java.util.Date()
        lastDetectionMillis = lastDetectionDate.time
    }

    override fun onResume() {
        super.onResume()
        startCameraAnalysis()
    }

    override fun onPause() {
        // cameraProvider is only assigned once CameraX's provider future completes, so a pause
        // before then, or without permission, has nothing to unbind.
        if (hasCameraPermission() && ::cameraProvider.isInitialized) {
            cameraProvider.unbindAll()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Posted frames are dropped first, so none runs the interpreter after it is closed.
        mainHandler.removeCallbacksAndMessages(null)
        // shutdown lets an analyze call already queued finish but accepts no new ones.
        cameraExecutor.shutdown()
        if (frameAnalyzer.interpreter.isInitialized()) frameAnalyzer.interpreter.value.close()
        super.onDestroy()
    }

    private fun requestPermission() {
        // Request code 10 must match the check in onRequestPermissionsResult.
        requestPermissions(requiredPermissions, 10)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == 10) {
            // Permission is checked again directly instead of reading grantResults.
            if (hasCameraPermission()) {
                startCameraAnalysis()
            } else {
                Toast.makeText(requireContext(), "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun hasCameraPermission() = requiredPermissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun startCameraAnalysis() {
        analysisEnabled = true
        // Each call builds a new ImageAnalysis that replaces the field. onCameraProviderReady
        // binds whichever instance is current when the provider is ready, so calls from both
        // onCreate and onResume end with one bound analyzer. KEEP_ONLY_LATEST drops frames that
        // arrive while analyze is still running.
        analyzerUseCase = ImageAnalysis.Builder()
            .setTargetResolution(Size(1080, 1920))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().also {
                it.setAnalyzer(cameraExecutor, frameAnalyzer)
            }

        // Camera provider es una instancia enlazada al ciclo de vida de la aplicación
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor because CameraX binding and the surface provider
        // must be set up on the main thread. By then the future has completed, so get() does not
        // block.
        cameraProviderFuture.addListener({
            onCameraProviderReady(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        val previewUseCase = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
        try {
            // Se eliminan los casos de uso previos antes de volver a vincularlos.
            cameraProvider.unbindAll()

            // Enlace de todos los casos de uso al ciclo de vida
            cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase, analyzerUseCase)
        } catch (exc: Exception) {
            Log.e("CameraXFaceDetection", "Use case binding failed", exc)
        }
    }

    private inner class FrameAnalyzer : ImageAnalysis.Analyzer {
        private val bufferSize = 8
        /**
         * Holds 8 bytes, which is two floats. Only the first float is read as the score that the
         * document is present.
         */
        private val modelOutput: ByteBuffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.nativeOrder())
        private val modelBuffer: MappedByteBuffer = FileUtil.loadMappedFile(activity!!, "model_id.tflite")
        // Built on the first analyzed frame and reused for every later one; closed in onDestroy.
        val interpreter = lazy { Interpreter(modelBuffer) }

        @RequiresApi(Build.VERSION_CODES.R)
        @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            val mediaImage = imageProxy.image
            val maxIntervalMillis = 3000

            if (analysisEnabled) {
                // The camera image is only checked for null here. The pixels that are analysed
                // come from the PreviewView bitmap, read on the main thread. With FILL_CENTER,
                // that bitmap matches what is shown on screen, so screen rectangles can be used as
                // crop coordinates.
                mediaImage?.let {
                    mainHandler.post {
                        val bitmap = binding.previewView.bitmap

                        if (bitmap != null) {
                            val cropRectangle = Rect()
                            binding.rectangleView.getGlobalVisibleRect(cropRectangle)
                            val previewRectangle = Rect()
                            binding.previewView.getGlobalVisibleRect(previewRectangle)

                            boxHeight = cropRectangle.height()
                            boxWidth = cropRectangle.width()

                            val matrix = Matrix()
                            matrix.postRotate(0f)
                            // The crop is rectangleView's global visible rect, moved into the
                            // preview bitmap's coordinates; the rotation of 0 leaves the pixels
                            // unchanged.
                            val cropped = Bitmap.createBitmap(
                                bitmap, cropRectangle.left - previewRectangle.left,
                                cropRectangle.top - previewRectangle.top, boxWidth, boxHeight, matrix, true
                            )
                            binding.cardIcon.setImageBitmap(cropped)

                            // The crop is squeezed to 160×160 whatever its aspect ratio. For
                            // example, 972×1575 becomes a square.
                            val scaledBitmap = Bitmap.createScaledBitmap(cropped, 160, 160, true)

                            // 160 × 160 pixels × 3 channels × 4 bytes per float = 307200 bytes,
                            // which exactly fills the interpreter's input.
                            val byteBuffer = ByteBuffer.allocateDirect(4 * 160 * 160 * 3)
                                .order(ByteOrder.nativeOrder())

                            // Floats are written row by row, each pixel as r, g, b.
                            for (row in 0..159) {
                                for (column in 0..159) {
                                    val pixel = scaledBitmap.getPixel(column, row)
                                    val r = Color.red(pixel)
                                    val g = Color.green(pixel)
                                    val b = Color.blue(pixel)

                                    // Each channel is shifted and scaled to about −0.5 to 0.5. For
                                    // example, 255 gives 128/255 ≈ 0.502, and 0 gives −127/255 ≈
                                    // −0.498.
                                    val rFloat = (r - 127) / 255.0F
                                    val gFloat = (g - 127) / 255.0F
                                    val bFloat = (b - 127) / 255.0F

                                    byteBuffer.putFloat(rFloat)
                                    byteBuffer.putFloat(gFloat)
                                    byteBuffer.putFloat(bFloat)
                                }
                            }

                            interpreter.value.run(byteBuffer, modelOutput)
                            // run leaves the buffer's position after the written bytes. Rewinding
                            // makes the float view start at the first output value.
                            modelOutput.rewind()
                            val probabilities: FloatBuffer = modelOutput.asFloatBuffer()

                            // Positive frames are timed against lastDetectionMillis, which every
                            // negative frame resets. For example, with a reset at t=0, a detection
                            // at t=1000 gives diff 1000, so the frame turns yellow. A detection at
                            // t=3200 gives diff ≥ 3000, so the frame turns green and the crop is
                            // submitted.
                            if (probabilities.get(0) > 0.6) {
                                val now = java.util.Date()
                                val diff = now.time - lastDetectionMillis
                                Log.e("Diference:", diff.toString())

                                if (diff >= maxIntervalMillis) {
                                    binding.rectangleView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_green)
                                    // Several blocks can already be queued on the main thread.
                                    // Once the first one submits and clears analysisEnabled, this
                                    // check stops the others from uploading again.
                                    if(analysisEnabled) submitCroppedImage(cropped)
                                } else {
                                    binding.hintTextDocument.text = resources.getString(R.string.capturing)
                                    binding.hintTextBottom.visibility = View.INVISIBLE
                                    binding.previewImage.visibility = View.INVISIBLE
                                    binding.rectangleView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_yellow)
                                }
                            } else {
                                // Any frame without a document restarts the three-second window
                                // and shows the red frame and hints again.
                                lastDetectionDate = java.util.Date()
                                lastDetectionMillis = lastDetectionDate.time
                                binding.rectangleView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_red)
                                binding.hintTextDocument.text = resources.getString(R.string.front_first)
                                binding.hintTextBottom.visibility = View.VISIBLE
                                binding.previewImage.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else {
                // The view is touched on the main thread. Exceptions are swallowed there because the
                // block can run after the fragment is detached, when requireContext() throws.
                mainHandler.post {
                    try {
                        lastDetectionDate = java.util.Date()
                        lastDetectionMillis = lastDetectionDate.time
                        binding.rectangleView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_green)
                    } catch (e: Exception) {

                    }
                }
            }
            // The frame is released right away, before the posted block runs. The block never
            // touches the proxy, and releasing it lets CameraX deliver the next frame.
            imageProxy.close()
        }
    }

    /**
     * Resets the timer and clears analysisEnabled before uploading. Frames that arrive while the
     * upload is pending then take the branch that keeps the frame green.
     */
    fun submitCroppedImage(cropped: Bitmap) {
        lastDetectionDate = java.util.Date()
        lastDetectionMillis = lastDetectionDate.time
        analysisEnabled = false

        binding.rectangleView.background = ContextCompat.getDrawable(requireContext(),R.drawable.rectangle_green)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        viewModel.uploadPhotoAlt(cropped).observe(viewLifecycleOwner) { result ->
            onDetectionResult(result)
        }
    }

    private fun onDetectionResult(result: Resource<*>?) {
        if (result != null) {
            // LOADING keeps analysis off. ERROR and a rejected photo turn it back on, so the user
            // can try again with the next detection. Only an accepted photo leaves this screen.
            when (result.status) {
                ResourceStatus.LOADING ->{
                    binding.instructionsLayout.visibility = View.INVISIBLE
                    binding.animationView.visibility = View.VISIBLE
                    Log.e("CameraXFaceDetection","cargando..")
                    analysisEnabled = false
                }

                ResourceStatus.ERROR -> {
                    binding.instructionsLayout.visibility = View.VISIBLE
                    binding.animationView.visibility = View.INVISIBLE

                    Log.e("CameraXFaceDetection","error.. ${result.message}")
                    analysisEnabled = true
                    UiUtils.showSnackbar(requireActivity(), "${result.message}")
                }

                ResourceStatus.SUCCESS -> {
                    // A SUCCESS result must carry a SendPhotoResponse. Any other type makes this
                    // cast throw.
                    val response = result.data as SendPhotoResponse
                    // success is nullable, so null is handled the same as false.
                    if (response.success == true) {
                        Log.e("response", response.toString())
                        analysisEnabled = false
                        Log.e("RalteVelFragment", "NEXT FRAGMENT()")
                        // Queued frame blocks are dropped and the camera is unbound before the
                        // fragment is replaced, so no more analysis runs against this fragment's
                        // views.
                        mainHandler.removeCallbacksAndMessages(null)
                        cameraProvider.unbindAll()
                        parentFragmentManager.beginTransaction()
                            .replace(R.id.fragment_detection, NextStepFragment())
                            .commit()
                    } else {
                        analysisEnabled = true
                        binding.instructionsLayout.visibility = View.VISIBLE
                        binding.animationView.visibility = View.INVISIBLE
                        UiUtils.showSnackbar(requireActivity(), "Falló el reconocimiento")
                    }
                }
            }
        }
    }

    companion object {
        private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
        /**
         * These are companion fields, so their values outlive any one fragment instance and are
         * shared by all of them.
         */
        private var lastDetectionDate = java.util.Date()
        private var lastDetectionMillis = lastDetectionDate.time
    }

}
