/*
 * Drives the phone confirmation screen through an OtpViewModel bound to the layout. Each backend
 * call is wrapped in a liveData builder on Dispatchers.IO and then followed by observeResource,
 * which swaps the loader for the next button while loading and shows errors. An OTP request goes
 * out every time the view is created, so coming back to this screen sends a new code.
 */
package app.email.confirm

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
import app.registration.viewmodel.ConfirmOtpBlock
import app.registration.viewmodel.OtpViewModel
import app.registration.viewmodel.RequestOtpSource
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.OtpBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends a code by SMS to the session's phone when it opens and on resend; next confirms the typed
 * code and, once the backend accepts it, ends the step with the registration.
 */
class ConfirmPhoneFragment : Fragment() {

    lateinit var apiHelper: AuthRepository
    lateinit var viewModel: OtpViewModel
    private lateinit var binding: OtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHelper = AuthRepository(ApiServiceProvider.getApiService())
        // Scoped to this fragment, not the activity, so a new ConfirmPhoneFragment gets a fresh
        // OtpViewModel.
        viewModel = ViewModelProvider(this, ViewModelFactory(apiHelper)).get(OtpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_phone, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        binding.resendOtpButton.setOnClickListener { requestOtp() }
        binding.modifyPhoneButton.setOnClickListener {
            // The removal is committed outside the back stack, so popping the entry below undoes
            // only the add and leaves this fragment removed.
            parentFragmentManager.beginTransaction().remove(this).commit()
            parentFragmentManager.beginTransaction().add(R.id.fragment_phone, ModifyPhoneFragment()).addToBackStack(null).commit()
        }
        binding.nextButton.setOnClickListener {
            val result = liveData(Dispatchers.IO) {
                // The typed code and the token must both be set before the tap, or the !!
                // assertions throw. The block gets the builder's scope so it can emit its Resource
                // values into result.
                ConfirmOtpBlock(viewModel.otp.value!!, viewModel, viewModel.repository.token!!).invoke(this)
            }
            observeResource(result, binding.animationView, binding.nextButton) {
                // A null response and a response with confirmed false both fall into the else
                // branch.
                if (it?.confirmed == true) {
                    lifecycleScope.launch { RegistrationResultLambda(this@ConfirmPhoneFragment).invoke() }
                } else {
                    UiUtils.showSnackbar(requireActivity(), "${it?.message}")
                }
            }
        }
        // Runs on every view creation, including a return from the back stack, so each one sends
        // another code.
        requestOtp()
        return binding.root
    }

    private fun requestOtp() {
        val result = liveData(Dispatchers.IO) {
            RequestOtpSource(viewModel.repository.phone!!, viewModel, viewModel.repository.token!!).invoke(this)
        }
        observeResource(result, binding.animationView, binding.nextButton) {
            UiUtils.showSnackbar(requireActivity(), "Te enviamos un código por SMS")
        }
    }
}
