/*
 * Encodes a bitmap to Base64 and uploads it, emitting loading, then the server's SendPhotoResponse
 * or an error.
 */
package app.registration.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.UiUtils
import co.telvavan.registrationsdk.data.dto.SendPhotoRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse

suspend fun LiveDataScope<Resource<SendPhotoResponse>>.sendPhoto(
  bitmap: Bitmap,
  viewModel: PhotoViewModel
) {

  emit(Resource.loading())
  try {
    // Encoding sits inside the try, so a failure here is also emitted as an error.
    val base64 = UiUtils.encodeBitmapToBase64(bitmap)

    val sendPhotoRequest = SendPhotoRequest(base64)

    // A null stored token throws at !!, and the catch turns that into an error.
    val response = viewModel.apiHelper.sendPhoto(
      sendPhotoRequest, "Bearer ${viewModel.repository.token!!}"
    )
    emit(Resource.factory.success(response))
  } catch (exception: Exception) {
    emit(Resource.factory.error(exception.message ?: "Error Occurred!"))
  }
}
