/*
 * Emits loading, then calls modifyPhone with a Bearer header built from token. Success carries
 * Unit, and any exception becomes an error whose text is its message or a fallback.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import co.telvavan.registrationsdk.data.dto.ModifyPhoneRequest

suspend fun LiveDataScope<Resource<Unit>>.modifyPhone(
  phoneNumber: String,
  viewModel: ModifyPhoneViewModel,
  token: String,
) {
  val modifyPhoneRequest = ModifyPhoneRequest(phoneNumber)

  emit(Resource.loading())
  try {
    viewModel.apiHelper.modifyPhone(modifyPhoneRequest, "Bearer $token")
    emit(Resource.factory.success(Unit))
  } catch (exception: Exception) {
    emit(Resource.factory.error(exception.message ?: "Error Occurred!"))
  }
}
