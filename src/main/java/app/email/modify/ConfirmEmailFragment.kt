/*
 * Reads the email and the token from the shared AppConfig session, not from a view model. The
 * RegistrationViewModel is activity-scoped, so any fragment of the same activity that asks for it
 * gets the same instance. Resend and next each start a liveData builder on Dispatchers.IO and
 * follow it with observeResource, which puts the loader over the next button while loading.
 */
package app.email.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.common.result.UiUtils
import app.common.result.observeResource
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.FetchDidEmailBlock
import app.registration.viewmodel.RegistrationViewModel
import app.registration.viewmodel.SendEmailBlock
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.CheckEmailBaseBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Waits for the user to open the confirmation link: resend mails it again, modify goes back to the
 * email form, and next ends the step once the backend reports the email confirmed.
 */
class ConfirmEmailFragment : Fragment() {

    /**
     * The process-wide session from DataProviders. Its token must be set before resend or next is
     * tapped, or the !! assertions throw.
     */
    val registration = DataProviders.instance.config()
    lateinit var apiHelper: AuthRepository
    private lateinit var viewModel: RegistrationViewModel
    private lateinit var binding: CheckEmailBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHelper = AuthRepository(ApiServiceProvider.getApiService())
        // Scoped to the activity, so it outlives this fragment when modify swaps in
        // ModifyEmailFragment.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(apiHelper)).get(RegistrationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_email, container, false)
        // Read once, when the view is created. A later change to the session's email does not
        // update the header.
        binding.headerTitle.text = registration.email

        binding.resendEmailButton.setOnClickListener {
            val result = liveData(Dispatchers.IO) {
                SendEmailBlock(registration.email!!, viewModel, registration.token!!).invoke(this)
            }
            observeResource(result, binding.animationView, binding.nextButton) {
                UiUtils.showSnackbar(requireActivity(), "Te enviamos el correo de nuevo")
            }
        }
        binding.modifyEmailButton.setOnClickListener {
            // The removal is not on the back stack, so popping the add below leaves the container
            // without this fragment.
            parentFragmentManager.beginTransaction().remove(this).commit()
            parentFragmentManager.beginTransaction().add(R.id.fragment_email, ModifyEmailFragment()).addToBackStack(null).commit()
        }
        binding.nextButton.setOnClickListener {
            val result = liveData(Dispatchers.IO) {
                FetchDidEmailBlock(viewModel, registration.token!!).invoke(this)
            }
            observeResource(result, binding.animationView, binding.nextButton) {
                // A null response or confirmed false shows the not-yet-confirmed snackbar instead.
                if (it?.confirmed == true) {
                    // Launched in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch { submitEmailConfirmation() }
                } else {
                    UiUtils.showSnackbar(requireActivity(), "Aún no has confirmado tu correo")
                }
            }
        }
        return binding.root
    }
}
