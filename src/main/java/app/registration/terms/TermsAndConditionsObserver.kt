/*
 * Reacts to Resource updates from the initial registration request on TermsAndConditionsActivity.
 * While loading, an animation replaces the footer and content. An error shows them again with the
 * message. Success stores the returned userToken in the session and registrationId on the
 * activity. It then runs loadPage on the IO dispatcher and hands its updates, together with this
 * first response, to RegistrationResultObserver.
 */
package app.registration.terms

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.common.result.Resource
import app.common.result.ResourceStatus.ERROR
import app.common.result.ResourceStatus.LOADING
import app.common.result.ResourceStatus.SUCCESS
import app.common.result.UiUtils
import app.registration.viewmodel.loadPage
import co.telvavan.registrationsdk.data.dto.InitialRegistrationResponse
import co.telvavan.registrationsdk.ui.termsandconditions.TermsAndConditionsActivity
import kotlinx.coroutines.Dispatchers

class TermsAndConditionsObserver<T: Any?>(private val activity: TermsAndConditionsActivity): Observer<T> {
    override fun onChanged(value: T) {
        // The unchecked cast throws if a value is null or not a Resource.
        val response = value as Resource<*>
        when(response.status){
            SUCCESS -> {
                Log.e("response", "${response.data}")
                with(activity.registrationSession) {
                    token = (response.data as InitialRegistrationResponse?)?.userToken
                    // A missing userToken throws here, before registrationId is read or loadPage
                    // starts.
                    token!!
                    (response.data as InitialRegistrationResponse).registrationId!!.also {activity.registrationId = it }

                    // Bound to the activity lifecycle; with a zero timeout loadPage is cancelled
                    // once the activity stops observing.
                    liveData(Dispatchers.IO, 0) { loadPage(activity.viewModel, token!!) }
                        .observe(activity, RegistrationResultObserver(response, activity))
                }
            }
            ERROR -> {
                Log.e(activity.TAG, "error..")
                with(activity.binding) {
                    footerLayout.visibility = View.VISIBLE
                    animationView.visibility = View.INVISIBLE
                    contentLayout.visibility = View.VISIBLE
                }
                UiUtils.showSnackbar(activity, "${response.message}")
            }
            LOADING -> {
                Log.e(activity.TAG,  "cargando..")
                with(activity.binding) {
                    footerLayout.visibility = View.INVISIBLE
                    contentLayout.visibility = View.INVISIBLE
                    animationView.visibility = View.VISIBLE
                }
            }
        }
    }
}
