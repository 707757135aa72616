package app.registration.terms

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.InitialRegistrationResponse
import co.telvavan.registrationsdk.ui.termsandconditions.TermsAndConditionsActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Ends the terms step once the page is loaded: the registration id goes to the shared session and
 * the screen finishes with the registration, like the other steps.
 */
class RegistrationResultObserver(
    private val codeResponse: Resource<*>,
    private val activity: TermsAndConditionsActivity
) : Observer<Resource<Unit>> {

    override fun onChanged(value: Resource<Unit>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The id is stored in the session before the fetch, so it is kept even if the
                // fetch fails.
                activity.registrationSession.registrationId = activity.registrationId
                activity.lifecycleScope.launch {
                    // Retrofit's suspend calls don't block the main thread this scope runs on.
                    val registration = activity.viewModel.apiHelper.getRegistration(
                        (codeResponse.data as InitialRegistrationResponse).userToken!!)
                    val data = Intent().apply {
                        putExtra("response", "Ha finalizado el proceso")
                        // The registration is passed back as Gson JSON text.
                        putExtra("registration", Gson().toJson(registration))
                    }
                    // The result is set before finish so that the caller receives it.
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
            // Errors and loading show as they do for createCode.
            else -> TermsAndConditionsObserver<Resource<Unit>>(activity).onChanged(value)
        }
    }
}
