package app.registration.network

import co.telvavan.registrationsdk.data.dto.ModifyPhoneRequest
import co.telvavan.registrationsdk.data.dto.SendEmailRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoRequest

/**
 * The view models' access to the backend: apiService for the direct calls, and the calls that the
 * steps make through the repository.
 */
class AuthRepository(val apiService: ApiService) {

    /**
     * The first three calls pass authorization unchanged, so callers must include "Bearer ";
     * loadPage and getRegistration add it here.
     */
    suspend fun sendEmail(request: SendEmailRequest, authorization: String) = apiService.sendEmail(request, authorization)

    suspend fun modifyPhone(request: ModifyPhoneRequest, authorization: String) = apiService.modifyPhone(request, authorization)

    suspend fun sendPhoto(request: SendPhotoRequest, authorization: String) = apiService.sendPhoto(request, authorization)

    suspend fun loadPage(token: String) = apiService.loadPage("Bearer $token")

    suspend fun getRegistration(token: String) = apiService.getRegistration("Bearer $token")

    /**
     * Sends no token, only the id.
     */
    suspend fun fetchRegistration(registrationId: String) = apiService.fetchRegistration(registrationId)
}
