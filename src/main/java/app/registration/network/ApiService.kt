/*
 * Retrofit turns each suspend method into an HTTP call on a path relative to ApiServiceProvider's
 * baseUrl, with bodies and answers converted by Gson. Methods with no return type report success
 * only by not throwing. Each authorization argument is sent as the header value exactly as given,
 * so the caller adds the Bearer prefix, as AuthRepository's loadPage and getRegistration do.
 */
package app.registration.network

import app.registration.Registration
import co.telvavan.registrationsdk.data.dto.AddInitialInfoRequest
import co.telvavan.registrationsdk.data.dto.AddPasswordRequest
import co.telvavan.registrationsdk.data.dto.ConfirmOtpRequest
import co.telvavan.registrationsdk.data.dto.ConfirmOtpResponse
import co.telvavan.registrationsdk.data.dto.CreateCodeRequest
import co.telvavan.registrationsdk.data.dto.DidEmailResponse
import co.telvavan.registrationsdk.data.dto.InitialRegistrationResponse
import co.telvavan.registrationsdk.data.dto.ModifyPhoneRequest
import co.telvavan.registrationsdk.data.dto.OtpRequest
import co.telvavan.registrationsdk.data.dto.SendEmailRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoRequest
import co.telvavan.registrationsdk.data.dto.SendPhotoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The registration backend. Every call but createCode and fetchRegistration carries the user token
 * as "Authorization: Bearer <token>".
 */
interface ApiService {

    /**
     * Its userToken is what RegistrationResultObserver later passes to getRegistration.
     */
    @POST("registrations/code")
    suspend fun createCode(@Body request: CreateCodeRequest): InitialRegistrationResponse

    @POST("registrations/page")
    suspend fun loadPage(@Header("Authorization") authorization: String)

    /**
     * Three send overloads share this name. Kotlin picks the endpoint by the body's type: initial
     * info, password or OTP.
     */
    @POST("registrations/initial-info")
    suspend fun send(@Body request: AddInitialInfoRequest, @Header("Authorization") authorization: String)

    @POST("registrations/password")
    suspend fun send(@Body request: AddPasswordRequest, @Header("Authorization") authorization: String)

    @POST("registrations/otp")
    suspend fun send(@Body request: OtpRequest, @Header("Authorization") authorization: String)

    @POST("registrations/otp/confirm")
    suspend fun confirmOtp(@Body request: ConfirmOtpRequest, @Header("Authorization") authorization: String): ConfirmOtpResponse

    @POST("registrations/phone")
    suspend fun modifyPhone(@Body request: ModifyPhoneRequest, @Header("Authorization") authorization: String)

    @POST("registrations/email")
    suspend fun sendEmail(@Body request: SendEmailRequest, @Header("Authorization") authorization: String)

    /**
     * Uses the same path as sendEmail and is told apart by the HTTP method.
     */
    @GET("registrations/email")
    suspend fun getDidEmail(@Header("Authorization") authorization: String): DidEmailResponse

    /**
     * The front, back and face uploads all take a SendPhotoRequest and answer with a
     * SendPhotoResponse.
     */
    @POST("registrations/document/front")
    suspend fun uploadPhotoAlt(@Body request: SendPhotoRequest, @Header("Authorization") authorization: String): SendPhotoResponse

    @POST("registrations/document/back")
    suspend fun uploadPhoto(@Body request: SendPhotoRequest, @Header("Authorization") authorization: String): SendPhotoResponse

    @POST("registrations/face")
    suspend fun sendPhoto(@Body request: SendPhotoRequest, @Header("Authorization") authorization: String): SendPhotoResponse

    @GET("registrations/current")
    suspend fun getRegistration(@Header("Authorization") authorization: String): Registration

    /**
     * Retrofit fills {registrationId} from the argument and URL-encodes it.
     */
    @GET("registrations/{registrationId}")
    suspend fun fetchRegistration(@Path("registrationId") registrationId: String): Registration
}
