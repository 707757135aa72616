package app.registration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

class RegistrationViewModel3(val apiHelper: AuthRepository
) : ViewModel() {

    val loading = MutableLiveData(false)
    /**
     * Shares the config object filled by TelvavanSDK, so values set there are read here.
     */
    val config = DataProviders.instance.config()
}
