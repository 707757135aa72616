/*
 * Each input is a two-way-bound MutableLiveData, and validate registers it as a source of
 * buttonEnabled. A change rewrites that input's error text and then recomputes the button from all
 * four errors. The mediator runs its sources only while observed, and on first observation each
 * fires once with its empty start value.
 */
package app.registration.viewmodel

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders

/**
 * The initial data form: name, last name, email and phone, each with its error text; buttonEnabled
 * holds only while all four are valid.
 */
class RegistrationViewModel2(val apiHelper: AuthRepository) : ViewModel() {

  val repository = DataProviders.instance.config()

  @JvmField
  val firstInput = MutableLiveData("")
  @JvmField
  val secondInput = MutableLiveData("")
  @JvmField
  val thirdInput = MutableLiveData("")
  @JvmField
  val fourthInput = MutableLiveData("")
  @JvmField
  val firstInputError = MutableLiveData("")
  @JvmField
  val secondInputError = MutableLiveData("")
  @JvmField
  val thirdInputError = MutableLiveData("")
  @JvmField
  val fourthInputError = MutableLiveData("")
  @JvmField
  val buttonEnabled = MediatorLiveData<Boolean>()

  init {
    validate(firstInput, firstInputError, "Ingresa tu nombre") { it.isNotBlank() }
    validate(secondInput, secondInputError, "Ingresa tu apellido") { it.isNotBlank() }
    validate(thirdInput, thirdInputError, "Formato de correo inválido") { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    validate(fourthInput, fourthInputError, "Ingresa un número de telefono") { Patterns.PHONE.matcher(it).matches() }
  }

  private fun validate(input: MutableLiveData<String>, error: MutableLiveData<String>, message: String, rule: (String) -> Boolean) {
    buttonEnabled.addSource(input) {
      // orEmpty turns a null value into the empty string before the rule runs.
      error.value = if (rule(it.orEmpty())) "" else message
      // An empty error means valid. After the first round of empty values, the button ends false
      // because the name check fails.
      buttonEnabled.value = listOf(firstInputError, secondInputError, thirdInputError, fourthInputError).all { e -> e.value == "" }
    }
  }
}
