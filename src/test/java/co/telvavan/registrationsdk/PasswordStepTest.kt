/*
 * Checks the password form. A valid matching pair enables submit and is stored by the stub
 * backend. A password that fails the criteria, or a mismatched confirmation, keeps submit disabled
 * with an error on the right field. Changing the password re-judges a confirmation already typed.
 */
package co.telvavan.registrationsdk

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.PasswordBindingImpl
import co.telvavan.registrationsdk.ui.password.PasswordActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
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
class PasswordStepTest : StepTestSupport() {

    private fun openForm(): Pair<PasswordActivity, PasswordBindingImpl> {
        val activity = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        // The binding of the activity's root layout, found as the first child of
        // android.R.id.content.
        return activity to DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    private fun PasswordBindingImpl.type(password: String, confirmation: String) {
        passwordInput.setText(password)
        passwordConfirmInput.setText(confirmation)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aValidPasswordIsStoredAndEndsTheStep() {
        createRegistration()
        val (activity, form) = openForm()
        form.type("Abcdef1!", "Abcdef1!")
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        waitUntil("the step to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, activity.result().first)
        assertEquals("Abcdef1!", backend.password(session.registrationId))
    }

    /**
     * TextInputLayout wraps its edit text in an inner frame, so the layout holding the error is
     * two parents up.
     */
    private val TextInputEditText.shownError get() = (parent.parent as TextInputLayout).error

    @Test
    fun weakOrMismatchedPasswordsKeepSubmitDisabled() {
        val (_, form) = openForm()
        // Differs from the valid password only by the missing capital letter, and both entries
        // match, so only the password field shows an error.
        form.type("abcdef1!", "abcdef1!")
        assertFalse(form.submitButton.isEnabled)
        assertEquals("Tu contraseña no cumple los criterios", form.passwordInput.shownError)
        assertNull(form.passwordConfirmInput.shownError)

        form.type("Abcdef1!", "Abcdef1?")
        assertFalse(form.submitButton.isEnabled)
        assertEquals("Las contraseñas no coinciden", form.passwordConfirmInput.shownError)
    }

    @Test
    fun theConfirmationIsJudgedAgainWhenThePasswordChanges() {
        val (_, form) = openForm()
        form.passwordInput.setText("Abcdef1!")
        ShadowLooper.idleMainLooper()
        assertFalse(form.submitButton.isEnabled)

        // The confirmation is set while it still mismatches. Changing the password afterwards must
        // clear the confirmation's error and enable submit without the confirmation being touched
        // again.
        form.passwordConfirmInput.setText("Abcdef1?")
        form.passwordInput.setText("Abcdef1?")
        ShadowLooper.idleMainLooper()
        assertTrue(form.submitButton.isEnabled)
        assertNull(form.passwordConfirmInput.shownError)

        // Back to a matching valid pair after the change, with no error left on the password.
        form.type("Abcdef1!", "Abcdef1!")
        assertTrue(form.submitButton.isEnabled)
        assertNull(form.passwordInput.shownError)
    }
}
