/*
 * Runs the phone step against the stub backend. sendCodeTo creates a registration, submits a
 * number and waits for the stub to store the SMS code. The tests then enter either that code or a
 * wrong one.
 */
package co.telvavan.registrationsdk

import android.app.Activity
import app.email.confirm.ConfirmPhoneFragment
import app.email.confirm.ModifyPhoneFragment
import app.ui.binding.ModifyEmailBinding
import app.ui.binding.OtpBindingImpl
import co.telvavan.registrationsdk.ui.phone.PhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneStepTest : StepTestSupport() {

    private fun sendCodeTo(phone: String): Pair<PhoneActivity, OtpBindingImpl> {
        createRegistration()
        val activity = Robolectric.buildActivity(PhoneActivity::class.java).setup().get()
        val form = activity.stepBinding<ModifyPhoneFragment, ModifyEmailBinding>(R.id.fragment_phone)
        form.phoneInput.setText(phone)
        form.actionButton.performClick()
        val otp = activity.stepBinding<ConfirmPhoneFragment, OtpBindingImpl>(R.id.fragment_phone)
        // The stub stores the code when it answers POST /registrations/otp. Waiting for it keeps
        // the tests from reading null.
        waitUntil("the SMS code") { backend.lastOtp(session.registrationId) != null }
        return activity to otp
    }

    @Test
    fun numberConfirmedByTheSmsCodeIsReturned() {
        val (activity, otp) = sendCodeTo("3109876543")
        otp.pinView.setText(backend.lastOtp(session.registrationId))
        otp.nextButton.performClick()
        waitUntil("the step to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, activity.result().first)
        val registration = registration(activity)
        assertEquals("3109876543", registration.phone)
        assertEquals(true, registration.phoneConfirmed)
    }

    @Test
    fun aWrongCodeShowsTheBackendMessageAndStays() {
        val (activity, otp) = sendCodeTo("3109876543")
        // The stub draws a random six-digit code, so choosing 111111 only when the code is 000000
        // always gives a wrong one.
        val wrong = if (backend.lastOtp(session.registrationId) == "000000") "111111" else "000000"
        otp.pinView.setText(wrong)
        otp.nextButton.performClick()
        waitUntil("the backend's message") { activity.shows("El código no es válido") }

        assertFalse(activity.isFinishing)
        // The stub set phoneConfirmed to false when the number was posted, and sets it true only
        // on a matching code.
        assertEquals(false, backend.registration(session.registrationId)["phoneConfirmed"])
    }
}
