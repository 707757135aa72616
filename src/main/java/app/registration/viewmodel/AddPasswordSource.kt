/*
 * Submits the password held in PasswordViewModel with the repository's bearer token, emitting
 * LOADING first and then either a Unit success or an ERROR.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.AddPasswordRequest

class AddPasswordSource(private val viewModel: PasswordViewModel) {

  suspend fun invoke(emit: LiveDataScope<Resource<Unit>>) {
    emit.emit(
      Resource(
        status = ResourceStatus.LOADING,
        data = null,
        message = null
      )
    )
    try {
      val addPassword = AddPasswordRequest(viewModel.password.value)
      val token = viewModel.repository.token!!
      viewModel.apiHelper.apiService.send(addPassword, "Bearer $token")
      emit.emit(
        Resource.success(
          data = Unit
        )
      )
    } catch (ex: Exception) {
      // A fixed text stands in when the exception has no message, as a null token on the line
      // above can cause.
      emit.emit(
        Resource(
          status = ResourceStatus.ERROR,
          data = null,
          message = ex.message ?: "Error Occurred!"
        )
      )
    }
  }
}
