/*
 * Fetches the DID email with a Bearer-prefixed token inside a LiveData builder, emitting LOADING,
 * then SUCCESS with the response or ERROR.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.DidEmailResponse

class FetchDidEmailBlock(private val viewModel: RegistrationViewModel, private val token:String) {

    suspend fun invoke(receiver: LiveDataScope<Resource<DidEmailResponse>>) {
        receiver.emit(Resource(ResourceStatus.LOADING, null, null))
        try {
            val response = viewModel.apiHelper.apiService.getDidEmail("Bearer "+token)
            receiver.emit(Resource.factory.success(response))
        } catch (exception: Exception) {
            // An exception without a message falls back to a fixed text, so ERROR always carries a
            // message.
            val errorMsg = exception.message ?: "Error Occurred!"
            receiver.emit(Resource(ResourceStatus.ERROR, null, errorMsg))
        }
    }

}
