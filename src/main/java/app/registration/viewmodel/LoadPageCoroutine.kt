/*
 * Loads a page by id through the repository as a LiveData stream: LOADING first, then success
 * holding Unit, or ERROR with the exception message or a fixed fallback text.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus

suspend fun LiveDataScope<Resource<Unit>>.loadPage(viewModel: RegistrationViewModel3, pageId:String) {
    emit(Resource(ResourceStatus.LOADING, null, null))
    try {
        emit(Resource.success(viewModel.apiHelper.loadPage(pageId)))
    }catch (exception: Exception) {
        emit(Resource(ResourceStatus.ERROR, null, exception.message ?: "Error Occurred!"))
    }
}
