/*
 * Runs the OTP confirmation call inside a LiveData builder, emitting LOADING first, then SUCCESS
 * with the server response or ERROR with the exception message.
 */
package app.registration.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.result.Resource
import app.common.result.ResourceStatus
import co.telvavan.registrationsdk.data.dto.ConfirmOtpRequest
import co.telvavan.registrationsdk.data.dto.ConfirmOtpResponse

class ConfirmOtpBlock(private val otp: String, private val viewModel: OtpViewModel, private val token:String) {

    suspend fun invoke(receiver: LiveDataScope<Resource<ConfirmOtpResponse>>) {
        val otpRequest = ConfirmOtpRequest(otp)

        receiver.emit(Resource(ResourceStatus.LOADING, null, null))
        try {
            // The token is passed with a Bearer prefix, and any exception this call throws becomes
            // an ERROR below.
            val response = viewModel.apiHelper.apiService.confirmOtp(otpRequest, "Bearer "+token)
            receiver.emit(Resource.factory.success(response))
        } catch (exception: Exception) {
            val errorMsg = exception.message ?: "Error Occurred!"
            receiver.emit(Resource(ResourceStatus.ERROR, null, errorMsg))
        }
    }

}
