package co.telvavan.registrationsdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.registration.Registration
import com.google.gson.Gson
import app.registration.network.ApiServiceProvider
import app.registration.network.DataProviders
import co.telvavan.registrationsdk.ui.termsandconditions.TermsAndConditionsActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.RegistrationBackend

/** Starts the stub backend for a test class and drives the SDK's screens against it. */
open class StepTestSupport {

    /**
     * A getter, so every use reads the config through DataProviders.instance again.
     */
    val session get() = DataProviders.instance.config()

    /** Idles the main looper until the condition holds, while the IO threads do their calls. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // 300 rounds of 20 ms give about six seconds. The final check after the loop lets a late
        // success still pass.
        repeat(300) {
            // Robolectric runs work posted to the main looper only when it is idled, including
            // results from the IO threads.
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The terms step as a host runs it: configure the SDK, accept the terms. */
    fun createRegistration(): Activity {
        // Clears the previous test's token and ID, so a failed creation can't pass on stale
        // values.
        session.token = null
        session.registrationId = null
        TelvavanSDK().apply {
            setupKeys("project-1")
            setupUser("user-1", "key-1")
        }
        val activity = Robolectric.buildActivity(TermsAndConditionsActivity::class.java).setup().get()
        activity.binding.primaryButton.performClick()
        waitUntil("the terms step to finish") { activity.isFinishing }
        return activity
    }

    /** The binding of the fragment now shown in the container, once it is of the given type. */
    inline fun <reified F : Fragment, B : ViewDataBinding> AppCompatActivity.stepBinding(container: Int): B {
        waitUntil("${F::class.java.simpleName}") { supportFragmentManager.findFragmentById(container) is F }
        // requireView throws if the fragment has no view yet. getBinding is null unless that view
        // was inflated through data binding.
        return DataBindingUtil.getBinding(supportFragmentManager.findFragmentById(container)!!.requireView())!!
    }

    fun registration(activity: Activity): Registration =
        Gson().fromJson(activity.result().second.getStringExtra("registration"), Registration::class.java)

    /**
     * Only shown views count, so hidden text left in a layout doesn't match.
     */
    fun Activity.shows(text: String): Boolean = window.decorView.rootView.let { hasText(it, text) }

    private fun hasText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text && view.isShown -> true
        view is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    fun Activity.result() = shadowOf(this).resultCode to shadowOf(this).resultIntent

    companion object {
        lateinit var backend: RegistrationBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the system pick a free port. The base URL is set here, before any test
            // asks ApiServiceProvider for a service.
            backend = RegistrationBackend.start(0)
            ApiServiceProvider.baseUrl = backend.baseUrl()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
