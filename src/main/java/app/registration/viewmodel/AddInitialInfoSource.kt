/*
 * Sends the registration form's four inputs to the API and reports progress through the caller's
 * LiveData scope: a LOADING resource first, then success with Unit once the send returns, or ERROR
 * if any step throws.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.AddInitialInfoRequest

class AddInitialInfoSource(private val viewModel: RegistrationViewModel2) {

  suspend fun invoke(emit: LiveDataScope<Resource<Unit>>) {
    emit.emit(
      Resource(
        status = ResourceStatus.LOADING,
        data = null,
        message = null
      )
    )
    try {
      val nombre = viewModel.firstInput.value
      val email = viewModel.thirdInput.value
      val celular = viewModel.fourthInput.value
      val apellido = viewModel.secondInput.value
      // Inputs map by position: first is the name, second the last name, third the email and
      // fourth the cellphone.
      val registrationRequest = AddInitialInfoRequest(name = nombre, lastName = apellido, email = email, cellphone = celular)
      // A null token throws here, and the catch below turns that into an ERROR.
      val token = viewModel.repository.token!!
      viewModel.apiHelper.apiService.send(registrationRequest, "Bearer $token")
      emit.emit(
        Resource.success(
          data = Unit
        )
      )
    } catch (ex: Exception) {
      emit.emit(
        Resource(
          status = ResourceStatus.ERROR,
          data = null,
          message = ex.toString()
        )
      )
    }
  }
}
