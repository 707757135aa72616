/*
 * Runs the email step against the stub backend. A changed email replaces the form with the
 * confirmation screen, and that screen refuses to finish until the emailed link has been opened.
 * It then returns the confirmed email. Pressing back on the form cancels.
 */
package co.telvavan.registrationsdk

import android.app.Activity
import android.widget.TextView
import app.email.modify.ConfirmEmailFragment
import app.email.modify.ModifyEmailFragment
import app.ui.binding.CheckEmailBinding
import app.ui.binding.ModifyEmailFormBinding
import co.telvavan.registrationsdk.ui.email.EmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EmailStepTest : StepTestSupport() {

    @Test
    fun changedEmailIsConfirmedFromTheLinkAndReturned() {
        createRegistration()
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        val form = activity.stepBinding<ModifyEmailFragment, ModifyEmailFormBinding>(R.id.fragment_email)
        form.emailInput.setText("nuevo@example.com")
        form.actionButton.performClick()

        val confirm = activity.stepBinding<ConfirmEmailFragment, CheckEmailBinding>(R.id.fragment_email)
        // Only one fragment is present, so the confirmation screen replaced the form rather than
        // being added on top of it.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        assertEquals("nuevo@example.com", activity.findViewById<TextView>(R.id.header_title).text.toString())
        confirm.nextButton.performClick()
        waitUntil("the not-confirmed message") { activity.shows("Aún no has confirmado tu correo") }
        assertFalse(activity.isFinishing)

        // Opening the link the stub built for this registration hits GET /confirm-email. That
        // marks the email confirmed and removes the code, so the link works only once.
        URL(backend.lastEmailLink(session.registrationId)).readText()
        confirm.nextButton.performClick()
        waitUntil("the step to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, activity.result().first)
        val registration = registration(activity)
        assertEquals("nuevo@example.com", registration.email)
        assertEquals(true, registration.emailConfirmed)
    }

    @Test
    fun backOnTheFormEndsTheScreenCancelled() {
        createRegistration()
        val activity = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        // Back on the first screen finishes the activity as cancelled rather than leaving it open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, activity.result().first)
    }
}
