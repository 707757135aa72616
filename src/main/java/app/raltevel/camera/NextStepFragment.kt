package app.raltevel.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.databinding.DataBindingUtil
import app.ui.binding.ScanLayoutBase
import co.telvavan.registrationsdk.R

/**
 * The back of the ID document: its picture is uploaded as it is (no model judges this side), and
 * the face scan follows.
 */
class NextStepFragment : PreviewCaptureFragment(CameraSelector.DEFAULT_BACK_CAMERA) {

    private lateinit var binding: ScanLayoutBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is bound through data binding so the preview and overlay views are reachable
        // from binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_back_detection, container, false)
        startCamera(binding.previewView)
        return binding.root
    }

    override fun submitImage(bitmap: Bitmap) {
        // followUpload stops analysis, so only one picture of this side is in flight at a time.
        followUpload(viewModel.uploadPhoto(bitmap), binding.instructionsLayout, binding.animationView) {
            // Not added to the back stack: the face scan takes this place and the entry count
            // stays the same.
            parentFragmentManager.beginTransaction().replace(R.id.fragment_detection, FaceScanFragment()).commit()
        }
    }
}
