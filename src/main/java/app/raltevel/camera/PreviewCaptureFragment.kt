/*
 * Holds the CameraX plumbing for the capture steps: subclasses call startCamera from onCreateView
 * and followUpload from submitImage. Frames are analyzed on cameraExecutor only to post a read of
 * previewView.bitmap to the main thread. There analysisEnabled decides whether the bitmap becomes
 * an upload. followUpload clears that flag synchronously, so later posts see it false until the
 * result settles.
 */
package app.raltevel.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.common.result.Resource
import app.common.result.ResourceStatus
import app.common.result.UiUtils
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.PhotoViewModel
import app.registration.viewmodel.ViewModelFactory
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.Executors

/**
 * A capture step after the front of the ID: the analyzer takes the preview's bitmap on the main
 * thread, as DocumentDetectionFragment does, and hands it to submitImage once; an upload the
 * backend refuses turns the analysis back on.
 */
abstract class PreviewCaptureFragment(private val cameraSelector: CameraSelector) : LockedOrientationFragment() {

    val registration = DataProviders.instance.config()
    /**
     * Carries the analyzer's bitmap reads to the main thread, where the PreviewView is read.
     * followUpload clears its queue on success.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var apiHelper: AuthRepository
    lateinit var viewModel: PhotoViewModel
    lateinit var cameraProvider: ProcessCameraProvider
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Read and written only on the main thread, by the posted runnables and by followUpload.
     */
    private var analysisEnabled = true

    abstract fun submitImage(bitmap: Bitmap)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHelper = AuthRepository(ApiServiceProvider.getApiService())
        viewModel = ViewModelProvider(this, ViewModelFactory(apiHelper)).get(PhotoViewModel::class.java)
    }

    fun startCamera(previewView: PreviewView) {
        // With KEEP_ONLY_LATEST, frames that arrive while a callback still runs are dropped in
        // favour of the newest.
        val analyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The ImageProxy is never read here. Closing it at once lets CameraX deliver the next
        // frame, while the picture itself comes from previewView.
        analyzer.setAnalyzer(cameraExecutor) { imageProxy ->
            mainHandler.post {
                val bitmap = previewView.bitmap
                if (analysisEnabled && bitmap != null) submitImage(bitmap)
            }
            imageProxy.close()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            try {
                // Clears any earlier binding, such as one from a previous startCamera call. It
                // then binds preview and analysis to the view's lifecycle, so the camera stops
                // along with the view.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, analyzer)
            } catch (exc: Exception) {
                // A binding failure is only logged, so no frames reach submitImage.
                Log.e("PreviewCapture", "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun followUpload(result: LiveData<Resource<SendPhotoResponse>>, instructions: View, loader: LottieAnimationView, onUploaded: () -> Unit) {
        analysisEnabled = false
        result.observe(viewLifecycleOwner) {
            instructions.visibility = if (it.status == ResourceStatus.LOADING) View.INVISIBLE else View.VISIBLE
            loader.visibility = if (it.status == ResourceStatus.LOADING) View.VISIBLE else View.INVISIBLE
            when {
                it.status == ResourceStatus.LOADING -> {}
                it.status == ResourceStatus.SUCCESS && it.data?.success == true -> {
                    // Drops bitmap reads that are already queued, along with any other pending
                    // posts on mainHandler.
                    mainHandler.removeCallbacksAndMessages(null)
                    cameraProvider.unbindAll()
                    onUploaded()
                }
                else -> {
                    // Any other result, including SUCCESS whose success is false or null, lets the
                    // next posted frame start a new upload.
                    analysisEnabled = true
                    UiUtils.showSnackbar(requireActivity(), it.message ?: "Falló el reconocimiento")
                }
            }
        }
    }

    override fun onDestroy() {
        cameraExecutor.shutdown()
        super.onDestroy()
    }
}
