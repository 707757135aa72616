/*
 * Requests a code from the API inside a LiveData builder: it emits LOADING, then either a success
 * holding the response or an ERROR with the exception message, or a fixed text when the message is
 * null.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.CreateCodeRequest
import co.telvavan.registrationsdk.data.dto.InitialRegistrationResponse

suspend fun LiveDataScope<Resource<InitialRegistrationResponse>>.createCode(viewModel: RegistrationViewModel3) {
    emit(Resource(ResourceStatus.LOADING, null, null))
    try {
        // If userName, apiKey or projectId is unset, !! throws here inside the try, so the caller
        // gets an ERROR resource instead of a crash.
        val request = CreateCodeRequest(
            viewModel.config.userName!!,
            viewModel.config.apiKey!!,
            viewModel.config.projectId!!)
        emit(Resource.success(viewModel.apiHelper.apiService.createCode(request)))
    }catch (exception: Exception) {
        emit(Resource(ResourceStatus.ERROR, null, exception.message ?: "Error Occurred!"))
    }
}
