/*
 * Binds RegistrationViewModel2, scoped to this activity, to the form layout. The done tap wraps
 * AddInitialInfoSource in a liveData builder on Dispatchers.IO and observes it with the activity
 * as owner. LOADING and ERROR toggle the loader against the form and button through showLoading.
 * SUCCESS hands over to FinishRegistrationCoroutine in lifecycleScope and leaves the loader
 * showing.
 */
package co.telvavan.registrationsdk.ui.dataentry

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.common.result.ResourceStatus
import app.common.result.UiUtils
import app.registration.dataentry.FinishRegistrationCoroutine
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import app.registration.viewmodel.AddInitialInfoSource
import app.registration.viewmodel.RegistrationViewModel2
import app.registration.viewmodel.ViewModelFactory
import app.ui.binding.SuccessBinding
import co.telvavan.registrationsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Initial data step: the user's name, last name, email and phone go to the backend, and the
 * screen returns the registration that holds them.
 */
class DataEntryActivity : AppCompatActivity() {

    val registrationSession = DataProviders.instance.config()
    val apiHelper = AuthRepository(ApiServiceProvider.getApiService())
    private lateinit var viewModel: RegistrationViewModel2
    private lateinit var binding: SuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_data_entry)
        viewModel = ViewModelProvider(this, ViewModelFactory(apiHelper)).get(RegistrationViewModel2::class.java)
        binding.setViewModel(viewModel)
        // Setting the owner lets the LiveData expressions in the layout follow the view model.
        binding.lifecycleOwner = this

        binding.doneButton.setOnClickListener {
            // Each tap builds a new LiveData and observer, so each tap sends the data again.
            // Hiding the button during LOADING keeps taps from overlapping.
            liveData(Dispatchers.IO) { AddInitialInfoSource(viewModel).invoke(this) }.observe(this) {
                when (it.status) {
                    ResourceStatus.LOADING -> showLoading(true)
                    ResourceStatus.ERROR -> {
                        showLoading(false)
                        UiUtils.showSnackbar(this, "${it.message}")
                    }
                    // There is no showLoading(false) here, so the loader stays up while the
                    // registration is finished.
                    ResourceStatus.SUCCESS -> lifecycleScope.launch { FinishRegistrationCoroutine(this@DataEntryActivity)() }
                }
            }
        }
    }

    /**
     * The animation takes the place of both the form and the done button.
     */
    private fun showLoading(loading: Boolean) {
        binding.animationView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        binding.contentLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.doneButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }
}
