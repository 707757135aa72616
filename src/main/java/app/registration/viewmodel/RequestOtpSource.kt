/*
 * Asks the API to send an OTP for the given number and emits LOADING, then success or ERROR, to
 * the caller's LiveData scope.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.OtpRequest

class RequestOtpSource(
  private val numero: String,
  private val viewModel: OtpViewModel,
  private val token: String
) {
  suspend fun invoke(
    emit: LiveDataScope<Resource<Unit>>
  ) {
    emit.emit(
      Resource(
        status = ResourceStatus.LOADING,
        data = null,
        message = null
      )
    )
    try {
      val otpRequest = OtpRequest(numero)
      // The token comes from the constructor, not from a view model, and goes only in the header.
      viewModel.apiHelper.apiService.send(otpRequest, "Bearer $token")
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
          message = ex.message ?: "Error Occurred!"
        )
      )
    }
  }
}
