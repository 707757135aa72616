/*
 * Walks the detection screen through its fragments in one container: good light, document front,
 * back, then face. Uploads go to the stub backend. It records each decoded photo under the last
 * segment of its route as width x height, and sets idConfirmed once front and back are both
 * stored.
 */
package co.telvavan.registrationsdk

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.raltevel.camera.DocumentDetectionFragment
import app.raltevel.camera.FaceScanFragment
import app.raltevel.camera.GoodLightFragment
import app.raltevel.camera.NextStepFragment
import app.ui.binding.CardScanBinding
import app.ui.binding.GoodLightBinding
import app.ui.binding.ScanBinding
import app.ui.binding.ScanWithHintsBinding
import co.telvavan.registrationsdk.ui.detection.DetectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetectionStepTest : StepTestSupport() {

    /**
     * A 40 by 25 bitmap, so the stub records each upload that decodes as "40x25".
     */
    private val picture = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(Color.rgb(200, 180, 90)) }

    @Before
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun openFront(): Pair<DetectionActivity, DocumentDetectionFragment> {
        val activity = Robolectric.buildActivity(DetectionActivity::class.java).setup().get()
        // openFront waits for each fragment to be in the container before using it. The good light
        // screen is clicked through, then the front document screen is awaited.
        activity.stepBinding<GoodLightFragment, GoodLightBinding>(R.id.fragment_detection).nextButton.performClick()
        activity.stepBinding<DocumentDetectionFragment, CardScanBinding>(R.id.fragment_detection)
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_detection) as DocumentDetectionFragment
    }

    @Test
    fun frontBackAndFaceUploadsReturnTheRegistration() {
        createRegistration()
        val (activity, front) = openFront()
        front.submitCroppedImage(picture)
        activity.stepBinding<NextStepFragment, ScanWithHintsBinding>(R.id.fragment_detection)
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_detection) as NextStepFragment).submitImage(picture)
        activity.stepBinding<FaceScanFragment, ScanBinding>(R.id.fragment_detection)
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_detection) as FaceScanFragment).submitImage(picture)
        waitUntil("the step to finish") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, activity.result().first)
        val registration = registration(activity)
        assertEquals(mapOf("front" to "40x25", "back" to "40x25", "face" to "40x25"), registration.customData)
        assertEquals(true, registration.idConfirmed)
    }

    @Test
    fun aRefusedUploadKeepsTheFrontWithTheBackendMessage() {
        createRegistration()
        // Set after the registration exists, so the registration ID is valid but the stub does not
        // know the token. The stub then answers every authorized route with 401 and this text.
        session.token = "expired-token"
        val (activity, front) = openFront()
        front.submitCroppedImage(picture)
        waitUntil("the backend's message") { activity.shows("Token inválido o vencido") }

        assertFalse(activity.isFinishing)
        // The same fragment instance is still in the container, so a refused upload does not
        // advance the flow.
        assertEquals(front, activity.supportFragmentManager.findFragmentById(R.id.fragment_detection))
    }

    @Test
    fun withoutARegistrationIdTheScreenEndsCancelled() {
        session.registrationId = null
        val (activity, _) = openFront()

        // The cancelled result is already set when openFront returns, even though the front screen
        // was reached.
        val (code, data) = activity.result()
        assertEquals(Activity.RESULT_CANCELED, code)
        assertEquals("Debes indicar el registration ID", data.getStringExtra("response"))
    }
}
