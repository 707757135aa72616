/*
 * Encodes a bitmap to Base64 and sends it to uploadPhoto with a Bearer token header, emitting
 * loading, then success with the response or an error to the LiveData emitter.
 */
package app.registration.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.UiUtils
import co.telvavan.registrationsdk.data.dto.SendPhotoRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse

class UploadPhotoLambda(private val bitmap: Bitmap, private val viewModel: PhotoViewModel) {
    suspend operator fun invoke(emitter: LiveDataScope<Resource<SendPhotoResponse>>) {
        emitter.emit(Resource.loading())
        try {
            val base64 = UiUtils.encodeBitmapToBase64(bitmap)
            val request = SendPhotoRequest(
                base64
            )
            val token = requireNotNull(viewModel.repository.token)
            val response = viewModel.apiHelper.apiService.uploadPhoto(request, "Bearer $token")
            emitter.emit(Resource.success(data = response))

        } catch (e: Exception) {
            // Any exception, including the requireNotNull failure on a missing token, becomes an
            // error resource; a null exception message falls back to the fixed text.
            emitter.emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }
}
