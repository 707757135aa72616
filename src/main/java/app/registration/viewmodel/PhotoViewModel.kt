package app.registration.viewmodel

import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

/**
 * Shares one config object from DataProviders; the token used for photo upload is read from it at
 * send time.
 */
class PhotoViewModel(val apiHelper: AuthRepository): ViewModel() {

  val repository = DataProviders.instance.config()

}
