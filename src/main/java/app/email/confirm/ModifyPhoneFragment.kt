/*
 * Lets the user edit the phone number: the form is prefilled from the view model's session phone,
 * and submitting runs modifyPhone on the IO dispatcher inside a liveData builder whose Resource
 * updates drive handleState. onCreate must build the view model before onCreateView reads it, and
 * binding is set in onCreateView before any click can reach submitPhone. While loading, an
 * animation replaces the button. An error swaps them back and shows the message. Success stores
 * the phone in registrationSession and swaps this screen for ConfirmPhoneFragment.
 */
package app.email.confirm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.common.result.Resource
import app.common.result.ResourceStatus as Status
import app.common.result.UiUtils
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.modifyPhone
import app.registration.viewmodel.ModifyPhoneViewModel
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.ModifyEmailBaseBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers

class ModifyPhoneFragment: Fragment() {
    /**
     * Read once when the fragment is constructed; its token must be non-null by the time a valid
     * phone is submitted.
     */
    val registrationSession = DataProviders.instance.config()

    lateinit var viewModel: ModifyPhoneViewModel
    lateinit var binding: ModifyEmailBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val apiService = ApiServiceProvider.getApiService()
        val authRepo = AuthRepository(apiService)
        val viewModelFactory = ViewModelFactory(authRepo)
        // Scoped to this fragment, so the same view model comes back after a configuration change
        // and the factory only builds the first one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ModifyPhoneViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_modify_phone, container, false)

        val phone = viewModel.session.phone
        // A null or blank session phone, such as "  ", leaves any value already in the view model
        // untouched.
        if (phone != null && phone.isNotBlank()) {
            viewModel.phone.value = phone
        }

        // ViewModel para complementar operaciones en Binding Adapter
        binding.viewModel = viewModel
        // Lifecycle para habilitar ViewModel en Observables
        binding.lifecycleOwner = this

        binding.actionButton.setOnClickListener{ onSubmitClick(it) }
        return binding.root
    }

    private fun onSubmitClick(view: View) {
        submitPhone(binding)
    }

    fun submitPhone(binding: ModifyEmailBaseBinding) {
        // Comparing with true treats a null validation state as invalid, so the toast is shown.
        if (viewModel.phoneValid.value == true) {
            // Each click builds a new LiveData and observer; with a zero timeout the block is
            // cancelled as soon as the view lifecycle stops observing it.
            liveData(Dispatchers.IO, 0) { modifyPhone(viewModel.phone.value!!, viewModel, registrationSession.token!!) }.observe(viewLifecycleOwner) {
                handleState(binding, it)
            }
        } else {
            Toast.makeText(context, "Ingresa un número de telefono", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleState(binding: ModifyEmailBaseBinding, response: Resource<*>?) {
        when (response?.status) {
            Status.SUCCESS -> {
                UiUtils.showSnackbar(requireActivity(), "Número modificado")
                Log.e("response", "${response?.data}")
                registrationSession.phone = viewModel.phone.value
                parentFragmentManager.popBackStack()
                parentFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_phone, ConfirmPhoneFragment())
                    commit()
                }
            }
            Status.ERROR->{
                binding.animationView.visibility = View.INVISIBLE

                binding.actionButton.visibility = View.VISIBLE

                UiUtils.showSnackbar(requireActivity(), "${response?.message}")
            }
            // Hiding the button keeps a second submit from starting while this request runs.
            Status.LOADING->{
                binding.animationView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
            null -> {}
        }
    }
}
