/*
 * Fetches the registration by its id, returns it as a JSON OK result to the hosting activity, and
 * finishes that activity.
 */
package app.email.modify

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson

suspend fun ConfirmEmailFragment.submitEmailConfirmation() {
    Log.e("ConfirmEmail", "GET REG()")
    // Throws if registrationId is null, before any result is set or the activity is finished.
    val response = apiHelper.fetchRegistration(registration.registrationId!!)
    val result = Gson().toJson(response)
    val returnIntent = Intent().apply {
        putExtra("response", "Ha finalizado el proceso")
        putExtra("registration", result)
    }
    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
    requireActivity().finish()
}
