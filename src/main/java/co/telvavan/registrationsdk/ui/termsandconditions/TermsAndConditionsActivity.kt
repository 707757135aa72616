/*
 * Shows the terms layout through data binding and wires its two buttons. The primary button runs
 * createCode in an IO-dispatched liveData and hands each emitted state to
 * TermsAndConditionsObserver, which is given this activity. The secondary button ends the screen
 * through UiUtils.finishWithResult with the rejection text.
 */
package co.telvavan.registrationsdk.ui.termsandconditions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.common.result.UiUtils
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.terms.TermsAndConditionsObserver
import app.registration.viewmodel.RegistrationViewModel3
import app.registration.viewmodel.ViewModelFactory
import app.registration.viewmodel.createCode
import app.ui.binding.AgreementBaseBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers

/**
 * First step: accepting the terms creates the registration for the configured project; rejecting
 * them ends the screen cancelled.
 */
class TermsAndConditionsActivity : AppCompatActivity() {

    val TAG = "TermsAndConditions"
    val registrationSession = DataProviders.instance.config()
    lateinit var binding: AgreementBaseBinding
    lateinit var viewModel: RegistrationViewModel3
    var registrationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_terms_and_conditions)
        // ViewModelProvider scopes the view model to this activity, so the factory builds it only
        // the first time and the same instance comes back after a configuration change.
        viewModel = ViewModelProvider(this, ViewModelFactory(AuthRepository(ApiServiceProvider.getApiService())))
            .get(RegistrationViewModel3::class.java)

        binding.primaryButton.setOnClickListener {
            // Each click builds a fresh liveData, so two clicks start two createCode calls.
            liveData(Dispatchers.IO) { createCode(viewModel) }.observe(this, TermsAndConditionsObserver(this))
        }
        binding.secondaryButton.setOnClickListener {
            UiUtils.finishWithResult(this, "Términos y condiciones rechazados")
        }
    }
}
