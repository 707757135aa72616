/*
 * Fetches the registration for the stored token, serializes it to JSON with Gson, and returns it
 * to the host activity as a RESULT_OK intent before finishing that activity.
 */
package app.email.confirm

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson

class RegistrationResultLambda(
    private val fragment: ConfirmPhoneFragment
) {

    suspend fun invoke() {
        Log.e("ConfirmPhone", "GET REG()")
        val registration =
            fragment.apiHelper.getRegistration(fragment.viewModel.repository.token!!)
        val json = Gson().toJson(registration)
        val intent = Intent()
        intent.putExtra("response", "Ha finalizado el proceso")
        intent.putExtra("registration", json)
        fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
        fragment.requireActivity().finish()
    }
}
