/*
 * Binds PasswordViewModel, scoped to this activity, to the layout. The submit tap runs
 * AddPasswordSource in a liveData builder on Dispatchers.IO and observes its Resource values.
 * Success returns RESULT_OK with a response extra and finishes. An error keeps the screen and
 * shows a snackbar, so the user can submit again.
 */
package co.telvavan.registrationsdk.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.common.result.ResourceStatus
import app.common.result.UiUtils
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.viewmodel.AddPasswordSource
import app.registration.viewmodel.PasswordViewModel
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.PasswordBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers

/**
 * Password step: the password and its confirmation must meet PasswordViewModel's rules before the
 * backend stores it.
 */
class PasswordActivity : AppCompatActivity() {

    private lateinit var viewModel: PasswordViewModel
    private lateinit var binding: PasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_create_password)
        // A new repository and ApiService are built on each onCreate. The factory is used only
        // when the view model does not exist yet.
        viewModel = ViewModelProvider(this, ViewModelFactory(AuthRepository(ApiServiceProvider.getApiService())))
            .get(PasswordViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        binding.submitButton.setOnClickListener {
            liveData(Dispatchers.IO) { AddPasswordSource(viewModel).invoke(this) }.observe(this) {
                // Hiding the button while loading keeps a second submit from starting in parallel.
                // An error brings it back.
                binding.submitButton.visibility = if (it.status == ResourceStatus.LOADING) View.INVISIBLE else View.VISIBLE
                when (it.status) {
                    ResourceStatus.ERROR -> UiUtils.showSnackbar(this, "${it.message}")
                    ResourceStatus.SUCCESS -> {
                        setResult(Activity.RESULT_OK, Intent().putExtra("response", "Contraseña creada"))
                        finish()
                    }
                    ResourceStatus.LOADING -> {}
                }
            }
        }
    }
}
