/*
 * Holds the OTP text as LiveData that starts empty, beside the auth API and the value from
 * DataProviders' config().
 */
package app.registration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

class OtpViewModel(
  val apiHelper: AuthRepository
) : ViewModel() {

  val repository = DataProviders.instance.config()
  @JvmField
  val otp = MutableLiveData<String>("")
}
