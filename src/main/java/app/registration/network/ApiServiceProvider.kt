package app.registration.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Builds the ApiService for the backend at baseUrl, which a host (or a test) may set before
 * starting a screen. A refused call fails with the text of the backend's answer as its message.
 */
object ApiServiceProvider {

    /**
     * Read only when getApiService builds a service, so a change affects only services built
     * afterwards.
     */
    var baseUrl = "http://localhost:8080/"

    /**
     * One client is shared by every service built here.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                // The body's text becomes the message; for example, a 500 with an empty body fails
                // with "HTTP 500".
                throw IOException(response.body()?.string().orEmpty().ifBlank { "HTTP ${response.code()}" })
            }
            response
        }
        .build()

    fun getApiService(): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
