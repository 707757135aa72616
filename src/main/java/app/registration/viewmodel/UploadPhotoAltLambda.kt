/*
 * Encodes a bitmap to Base64 and uploads it through the view model's API service with
 * uploadPhotoAlt, reporting progress to a LiveData emitter. Each invocation emits loading first,
 * then either success holding the server response or an error; the repository token must be set
 * beforehand.
 */
package app.registration.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.UiUtils
import co.telvavan.registrationsdk.data.dto.SendPhotoRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse

class UploadPhotoAltLambda(
    private val bitmap: Bitmap,
    private val viewModel: PhotoViewModel
) {
    suspend operator fun invoke(emitter: LiveDataScope<Resource<SendPhotoResponse>>) {
        emitter.emit(Resource.loading())
        try {
            val base64 = UiUtils.encodeBitmapToBase64(bitmap)
            val request = SendPhotoRequest(base64)
            // A null token makes requireNotNull throw IllegalArgumentException, which the catch
            // below turns into an error resource.
            val token = requireNotNull(viewModel.repository.token)
            val response = viewModel
                .apiHelper
                .apiService
                .uploadPhotoAlt(request, "Bearer $token")
            emitter.emit(Resource.success(data = response))
        } catch (e: Exception) {
            emitter.emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }
}
