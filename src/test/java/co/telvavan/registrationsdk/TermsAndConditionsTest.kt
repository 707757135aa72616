/*
 * Checks both buttons of the terms screen. Accepting after setup creates the registration in the
 * stub backend under the configured project and stores a token. Accepting without a user name
 * shows an error and leaves rejection available, which ends the screen cancelled with its message.
 */
package co.telvavan.registrationsdk

import android.app.Activity
import co.telvavan.registrationsdk.ui.termsandconditions.TermsAndConditionsActivity
import com.google.gson.Gson
import app.registration.Registration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsTest : StepTestSupport() {

    @Test
    fun acceptCreatesTheRegistrationAndEndsTheStep() {
        val activity = createRegistration()

        val (code, data) = activity.result()
        assertEquals(Activity.RESULT_OK, code)
        val registration = Gson().fromJson(data.getStringExtra("registration"), Registration::class.java)
        assertEquals("project-1", backend.registration(session.registrationId)["projectId"])
        assertEquals(true, registration.acceptedTyC)
        assertTrue(session.token!!.isNotBlank())
    }

    @Test
    fun acceptWithoutSetupShowsTheErrorAndStays() {
        session.userName = null
        val activity = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        activity.binding.primaryButton.performClick()
        // The text shown is the generic error, not a backend message.
        waitUntil("the error") { activity.shows("Error Occurred!") }

        assertFalse(activity.isFinishing)
        // The screen stays usable after the failure, so the reject button can still be pressed.
        assertTrue(activity.binding.primaryButton.isShown)
        activity.binding.secondaryButton.performClick()
        assertEquals(Activity.RESULT_CANCELED to "Términos y condiciones rechazados",
            activity.result().let { it.first to it.second.getStringExtra("response") })
    }
}
