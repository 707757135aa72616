package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.AddInitialInfoRequest

/**
 * Sends name, last name, email and phone from the view model with the stored token, emitting
 * LOADING, then SUCCESS or ERROR.
 */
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
      // Values are read once at send time, and any of them may be null.
      val nombre = viewModel.name.value
      val email = viewModel.email.value
      val celular = viewModel.phone.value
      val apellido = viewModel.lastName.value
      val registrationRequest = AddInitialInfoRequest(nombre, apellido, email, celular)
      val token = viewModel.repository.getToken()!!
      viewModel.apiHelper.apiService.send(registrationRequest, "Bearer $token")
      emit.emit(
        Resource.success(
          data = Unit
        )
      )
    } catch (ex: Exception) {
      // Unlike the other sources, the message is ex.toString(), so it includes the exception class
      // name and is never null.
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
