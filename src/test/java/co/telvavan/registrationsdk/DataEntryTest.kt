/*
 * Drives the data entry form. Typed values must reach the registration the screen returns, and the
 * done button must stay disabled while the email is malformed. The second test creates no
 * registration, since it never submits.
 */
package co.telvavan.registrationsdk

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.RegistrationFormBinding
import co.telvavan.registrationsdk.ui.dataentry.DataEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataEntryTest : StepTestSupport() {

    /**
     * The activity's layout is the first child of android.R.id.content. getBinding finds the
     * binding attached to that root, and !! fails the test if the layout was not inflated through
     * data binding.
     */
    private fun openForm(): Pair<DataEntryActivity, RegistrationFormBinding> {
        val activity = Robolectric.buildActivity(DataEntryActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to DataBindingUtil.getBinding(content)!!
    }

    private fun RegistrationFormBinding.type(name: String, lastName: String, email: String, phone: String) {
        firstInputEdit.setText(name)
        secondInputEdit.setText(lastName)
        thirdInputEdit.setText(email)
        fourthInputEdit.setText(phone)
        // Idling the main looper runs any main-thread work queued by the text changes, so
        // validation results are visible before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun typedDataReachesTheRegistration() {
        createRegistration()
        val (activity, form) = openForm()
        form.type("Ana", "Pérez", "ana@example.com", "3001234567")
        form.doneButton.performClick()
        waitUntil("the step to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, activity.result().first)
        val registration = registration(activity)
        assertEquals(listOf("Ana", "Pérez", "ana@example.com", "3001234567"),
            listOf(registration.name, registration.lastName, registration.email, registration.phone))
        // In the stub backend, only POST /registrations/initial-info sets dataDone.
        assertEquals(true, registration.dataDone)
    }

    @Test
    fun anInvalidEmailKeepsDoneDisabledUntilFixed() {
        val (_, form) = openForm()
        assertFalse(form.doneButton.isEnabled)

        form.type("Ana", "Pérez", "ana@", "3001234567")
        assertFalse(form.doneButton.isEnabled)
        assertEquals("Formato de correo inválido", form.thirdInputLayout.error)
        // An empty error counts as no error here, because takeIf turns it into null.
        assertNull(form.firstInputLayout.error?.takeIf { it.isNotEmpty() })

        form.thirdInputEdit.setText("ana@example.com")
        ShadowLooper.idleMainLooper()
        assertTrue(form.doneButton.isEnabled)
    }
}
