/*
 * Follows the same loading-then-result flow as modifyPhone but posts a SendEmailRequest. Any
 * Exception is caught and emitted as an error resource instead of being thrown.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import co.telvavan.registrationsdk.data.dto.SendEmailRequest

suspend fun LiveDataScope<Resource<Unit>>.sendEmail(
  email: String,
  viewModel: EmailViewModel,
  token: String,
) {
  val sendEmailRequest = SendEmailRequest(email)

  emit(Resource.loading())
  try {
    viewModel.apiHelper.sendEmail(sendEmailRequest, "Bearer $token")
    emit(Resource.factory.success(Unit))
  } catch (exception: Exception) {
    emit(Resource.factory.error(exception.message ?: "Error Occurred!"))
  }
}
