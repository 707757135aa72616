/*
 * Checks that an OTP request sent with a token the stub backend never issued emits LOADING and
 * then ERROR. The ERROR must carry the text of the backend's 401 answer.
 */
package co.telvavan.registrationsdk

import androidx.lifecycle.liveData
import app.common.result.Resource
import app.common.result.ResourceStatus
import app.registration.network.ApiServiceProvider
import app.registration.network.AuthRepository
import app.registration.viewmodel.OtpViewModel
import app.registration.viewmodel.RequestOtpSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendErrorTest : StepTestSupport() {

    @Test
    fun anUnknownTokenEndsAsErrorWithTheBackendMessage() {
        val viewModel = OtpViewModel(AuthRepository(ApiServiceProvider.getApiService()))
        val states = mutableListOf<Resource<Unit>>()
        // observeForever makes the liveData active at once with no lifecycle owner, so the block
        // starts immediately and every state is collected in order.
        liveData(Dispatchers.IO) { RequestOtpSource("3001234567", viewModel, "expired-token").invoke(this) }
            .observeForever { states += it }
        waitUntil("the error") { states.size == 2 }

        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.ERROR), states.map { it.status })
        assertEquals("Token inválido o vencido", states[1].message)
    }
}
