/*
 * Keeps an email field validated as it changes and sends it through the repository. modifyEmail
 * returns a LiveData that runs sendEmail on the IO dispatcher, emitting loading, then success or
 * an error message.
 */
package app.registration.viewmodel

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import kotlinx.coroutines.Dispatchers

class EmailViewModel(val apiHelper: AuthRepository): ViewModel() {

  val repository = DataProviders.instance.config()

  @JvmField
  val email = MutableLiveData("")
  @JvmField
  val emailError = MutableLiveData("")
  @JvmField
  val emailValid = MediatorLiveData<Boolean>()

  init {

    // emailValid only updates while it has an active observer. The initial empty email fails the
    // pattern, so emailError starts with the message set.
    emailValid.addSource(email) {
      val ok = Patterns.EMAIL_ADDRESS.matcher(it).matches()
      if (ok) {
        emailError.value =  ""
      } else {
        emailError.value = "Formato de correo inválido"
      }
      emailValid.value = ok
    }
  }

  /**
   * Sends the new email to the backend, which mails a confirmation link to it.
   */
  fun modifyEmail(email: String, token: String) = liveData(Dispatchers.IO) {
    sendEmail(email, this@EmailViewModel, token)
  }
}
