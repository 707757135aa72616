/*
 * A front-camera subclass of PreviewCaptureFragment. It inflates the face layout, starts the
 * shared preview and analysis on its PreviewView, and supplies submitImage. submitImage uploads
 * the captured bitmap through sendPhoto and lets followUpload pause analysis, show the loader and
 * resume on refusal.
 */
package app.raltevel.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.registration.viewmodel.sendPhoto
import app.ui.binding.ScanLayoutSimpleBase
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The face, from the front camera: once the backend takes the picture the step ends with the
 * registration.
 */
class FaceScanFragment : PreviewCaptureFragment(CameraSelector.DEFAULT_FRONT_CAMERA) {

    private lateinit var binding: ScanLayoutSimpleBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_detection, container, false)
        startCamera(binding.previewView)
        return binding.root
    }

    override fun submitImage(bitmap: Bitmap) {
        // The builder starts its IO work only once followUpload observes the LiveData.
        followUpload(liveData(Dispatchers.IO) { sendPhoto(bitmap, viewModel) }, binding.instructionsLayout, binding.animationView) {
            // Reached only after a successful upload, once followUpload has unbound the camera.
            lifecycleScope.launch { submitFaceRegistration() }
        }
    }
}
