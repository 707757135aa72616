/*
 * Lets the user change an email address on a form bound to an activity-scoped EmailViewModel.
 * onCreate obtains the view model, onCreateView inflates the binding and links it to that view
 * model, and onViewCreated attaches the click listener and pre-fills the field. Submitting calls
 * modifyEmail with the field value and the session token. The returned LiveData drives
 * handleResult through its loading, error and success states. On success the new email is saved to
 * the shared config and a ConfirmEmailFragment is added in place of this form.
 */
package app.email.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.result.Resource
import app.common.result.ResourceStatus
import app.common.result.UiUtils
import app.registration.network.ApiServiceProvider
import app.registration.network.AppConfig
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.EmailViewModel
import app.registration.viewmodel.RegistrationViewModel
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.ModifyEmailFormBaseBinding
import co.telvavan.registrationsdk.R

class ModifyEmailFragment : Fragment() {

    private lateinit var viewModel: EmailViewModel
    private lateinit var binding: ModifyEmailFormBaseBinding
    /**
     * Shared config that supplies the token on submit and receives the new email on success.
     */
    private val sessionStore: AppConfig = DataProviders.instance.config()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to requireActivity(), so other fragments in the same activity share this
        // EmailViewModel and its email value.
        viewModel = ViewModelProvider(
            requireActivity(), ViewModelFactory(AuthRepository(ApiServiceProvider.getApiService()))
        ).get(EmailViewModel::class.java)

        // Se obtiene también el ViewModel compartido de la actividad; no se usa aquí.
        ViewModelProvider(requireActivity(), ViewModelFactory(AuthRepository(ApiServiceProvider.getApiService()))
        ).get(RegistrationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before onViewCreated, so it is
        // initialized here.
        binding.actionButton.setOnClickListener { onSubmitClicked(it) }

        // Pre-carga el email si ya existe.
        if (!viewModel.repository.email.isNullOrBlank()) {
            // Only a non-blank stored email replaces the field; a null or blank one leaves the
            // current value.
            viewModel.email.value = viewModel.repository.email
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_modify_email, container, false
        )

        // Conecta layout con ViewModel + lifecycle para LiveData.
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout follow this fragment's lifecycle and refresh
        // when values change.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun onSubmitClicked(view: View?) {
        submitEmail()
    }

    private fun handleResult(resource: Resource<*>?) {
        // A null emission changes nothing on screen.
        if (resource == null) return

        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                sessionStore.email = viewModel.email.value
                // Cambia al fragmento de confirmación.
                parentFragmentManager.popBackStack()
                val fragmentTransaction = parentFragmentManager.beginTransaction()
                // Adds into the fragment_email container after popping the back stack.
                fragmentTransaction.add(R.id.fragment_email, ConfirmEmailFragment())
                fragmentTransaction.commit()
            }

            ResourceStatus.ERROR -> {
                // Muestra error y restablece botón.
                UiUtils.showSnackbar(requireActivity(), resource.message.toString())
                // Restores the button so the user can submit again.
                binding.animationView.visibility = View.INVISIBLE
                binding.actionButton.visibility = View.VISIBLE
            }


            ResourceStatus.LOADING -> {
                // Muestra loader en botón.
                binding.animationView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun submitEmail() {
        // Both values are force-unwrapped; an empty field or a missing token throws
        // NullPointerException. Each click registers another observer on the LiveData that this
        // call returns, bound to the view lifecycle.
        val result = viewModel.modifyEmail(
            viewModel.email.value!!, sessionStore.token!!
        )
        // Consume LiveData observer-based para manejar estados de carga/éxito/error.
        result.observe(viewLifecycleOwner, Observer { handleResult(it) })
    }
}
