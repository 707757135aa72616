/*
 * Fetches the registration with the session token, serializes it to JSON with Gson and returns it
 * with a fixed message as RESULT_OK extras, then closes the activity; being suspend, it must run
 * in a coroutine.
 */
package app.registration.dataentry

import android.app.Activity
import android.content.Intent
import android.util.Log
import co.telvavan.registrationsdk.ui.dataentry.DataEntryActivity
import com.google.gson.Gson

class FinishRegistrationCoroutine(private val activity: DataEntryActivity) {

    suspend operator fun invoke() {
        Log.e("DataEntry", "GET REG()")
        val registration = activity.apiHelper.getRegistration(activity.registrationSession.token!!)
        val registrationString = Gson().toJson(registration)
        val data = Intent().apply {
            putExtra("response", "Ha finalizado el proceso")
            putExtra("registration", registrationString)
        }
        // setResult comes before finish so the caller receives these extras.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
