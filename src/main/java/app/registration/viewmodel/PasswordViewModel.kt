package app.registration.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.network.AuthRepository
import app.registration.network.DataProviders
import kotlin.jvm.internal.Ref

class PasswordViewModel(
  val apiHelper: AuthRepository
) : ViewModel() {

  @JvmField
  val password = MutableLiveData<String>("")
  @JvmField
  val passwordConfirm = MutableLiveData<String>("")

  @JvmField
  val passwordError = MutableLiveData<String>("")
  @JvmField
  val passwordConfirmError = MutableLiveData<String>("")
  val repository = DataProviders.instance.config()

  // Live data que combinará las validaciones
  @JvmField
  val formValid = MediatorLiveData<Boolean>()

  /**
   * The two refs stay null until each is first set, by its own source or by the other field's
   * check, so formValid gets no value until both fields have been judged at least once.
   */
  init {
    val passwordValid = Ref.ObjectRef<Boolean?>()
    val passwordConfirmValid = Ref.ObjectRef<Boolean?>()

    formValid.addSource(
      password
    ) { password ->
      validatePassword(
        passwordValid,
        this,
        passwordConfirmValid,
        formValid,
        password
      )
    }

    formValid.addSource(
      passwordConfirm
    ) { passwordConfirm ->
      validatePasswordConfirm(
        passwordConfirmValid,
        this,
        passwordValid,
        formValid,
        passwordConfirm
      )
    }
  }

  private fun updateFormValidity(
    passwordValid: Ref.ObjectRef<Boolean?>,
    passwordConfirmValid: Ref.ObjectRef<Boolean?>,
    formValid: MediatorLiveData<Boolean>
  ) {
    val pwValid = passwordValid.element
    val pwConfirmValid = passwordConfirmValid.element
    if (pwValid != null && pwConfirmValid != null) {
      // Valid only when the password meets the criteria and matches the confirmation.
      formValid.value = (pwValid == true && pwConfirmValid == true)
    }
  }

  private fun validatePassword(
    passwordValid: Ref.ObjectRef<Boolean?>,
    viewModel: PasswordViewModel,
    passwordConfirmValid: Ref.ObjectRef<Boolean?>,
    formValid: MediatorLiveData<Boolean>,
    password: String
  ) {
    passwordValid.element = isPasswordValid(password)
    if (passwordValid.element == true) {
      // With an empty confirmation only the criteria are judged; a mismatch is reported once the
      // confirmation has text.
      if (viewModel.passwordConfirm.value == null || viewModel.passwordConfirm.value!!.isEmpty()) {
        viewModel.passwordError.value = ""
        // An empty confirmation does not match the new password yet.
        passwordConfirmValid.element = false
      } else if (viewModel.password.value.toString() == viewModel.passwordConfirm.value.toString()) {
        viewModel.passwordError.value = ""
        // The confirmation now matches, so an earlier mismatch on it no longer holds.
        passwordConfirmValid.element = true
        viewModel.passwordConfirmError.value = ""
      } else {
        viewModel.passwordError.value = "Las contraseñas no coinciden"
        // A mismatch marks the password invalid even though it meets the criteria.
        passwordValid.element = false
      }
    } else {
      viewModel.passwordError.value = "Tu contraseña no cumple los criterios"
    }
    updateFormValidity(
      passwordValid,
      passwordConfirmValid,
      formValid
    )
  }


  private fun validatePasswordConfirm(
    passwordConfirmValid: Ref.ObjectRef<Boolean?>,
    viewModel: PasswordViewModel,
    passwordValid: Ref.ObjectRef<Boolean?>,
    formValid: MediatorLiveData<Boolean>,
    passwordConfirm: String
  ) {
    // Compares as strings, so null on either side becomes "null". Two empty fields count as equal.
    passwordConfirmValid.element =
      viewModel.password.value.toString() == viewModel.passwordConfirm.value.toString()
    if (passwordConfirmValid.element == true) {
      viewModel.passwordConfirmError.value = ""
      // A password held invalid only by the mismatch is valid again once the confirmation matches.
      if (isPasswordValid(viewModel.password.value.toString())) {
        passwordValid.element = true
        viewModel.passwordError.value = ""
      }
    } else {
      viewModel.passwordConfirmError.value = "Las contraseñas no coinciden"
    }
    updateFormValidity(
      passwordValid,
      passwordConfirmValid,
      formValid
    )
  }

  /**
   * Requires at least 8 characters with a digit, a lowercase letter, an uppercase letter and one
   * of @.*#$%!-_?&, and no whitespace. For example "Abcdef1!" passes and "abcdef1!" fails.
   */
  private fun isPasswordValid(password: String): Boolean {
    val passwordPattern: String =
      "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@.*#$%!\\-_?&])(?=\\S+$).{8,}"
    return Regex(passwordPattern).matches(password)
  }
}
