package app.raltevel.camera

import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment

/**
 * Keeps the screen in portrait while the fragment is shown, and gives the activity back its own
 * orientation when it leaves.
 */
open class LockedOrientationFragment : Fragment() {

    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the value restored is whatever the activity asked for before
        // this fragment locked it.
        previousOrientation = requireActivity().requestedOrientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        // Restored before super.onPause, while the activity is still reachable.
        requireActivity().requestedOrientation = previousOrientation
        super.onPause()
    }
}
