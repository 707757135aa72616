/*
 * Fetches the registration, stops pending handler work and camera use, then returns the
 * registration as a JSON OK result and finishes the activity.
 */
package app.raltevel.camera

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson

suspend fun FaceScanFragment.submitFaceRegistration() {
    Log.e("FaceDetection", "GET REG()")
    val response = apiHelper.fetchRegistration(registration.registrationId!!)
    val result = Gson().toJson(response)

    // A null token clears every pending callback and message on this handler.
    mainHandler.removeCallbacksAndMessages(null)
    cameraProvider.unbindAll()
    val returnIntent = Intent().apply {
        putExtra("response", "Ha finalizado el proceso")
        putExtra("registration", result)
    }
    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
    requireActivity().finish()
}
