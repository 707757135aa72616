/*
 * Exposes the repository the blocks call and initializes DataProviders.instance on each
 * construction.
 */
package app.registration.viewmodel

import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

class RegistrationViewModel(val apiHelper: AuthRepository) : ViewModel() {

    init {
        DataProviders.instance.initialize()
    }
}
