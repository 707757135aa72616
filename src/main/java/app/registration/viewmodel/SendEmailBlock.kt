/*
 * Sends an email address to the server with a Bearer-prefixed token inside a LiveData builder,
 * emitting LOADING, then SUCCESS or ERROR.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.SendEmailRequest

class SendEmailBlock(private val email: String, private val viewModel: RegistrationViewModel, private val token:String) {

    suspend fun invoke(receiver: LiveDataScope<Resource<Unit>>) {
        val sendEmailRequest = SendEmailRequest(email)

        receiver.emit(Resource(ResourceStatus.LOADING, null, null))
        try {
            // The call returns Unit, so SUCCESS carries no useful data and observers react only to
            // the status.
            val response = viewModel.apiHelper.apiService.sendEmail(sendEmailRequest, "Bearer "+token)
            receiver.emit(Resource.factory.success(response))
        } catch (exception: Exception) {
            val errorMsg = exception.message ?: "Error Occurred!"
            // A failure replaces LOADING with ERROR and attaches no data.
            receiver.emit(Resource(ResourceStatus.ERROR, null, errorMsg))
        }
    }

}
