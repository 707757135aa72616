/*
 * phone is the bound input. phoneValid computes only while it has an active observer, so until
 * then phoneError keeps its empty start value.
 */
package app.registration.viewmodel

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

/**
 * The phone number form; phoneValid follows the number and phoneError explains an invalid one.
 */
class ModifyPhoneViewModel(val apiHelper: AuthRepository) : ViewModel() {

  val session = DataProviders.instance.config()

  @JvmField
  val phone = MutableLiveData("")
  @JvmField
  val phoneError = MutableLiveData("")
  @JvmField
  val phoneValid = MediatorLiveData<Boolean>()

  init {
    phoneValid.addSource(phone) {
      // The whole string must match, so the empty start value counts as invalid once it is
      // observed.
      val ok = Patterns.PHONE.matcher(it).matches()
      phoneError.value = if (ok) "" else "Formato de teléfono inválido"
      phoneValid.value = ok
    }
  }
}
