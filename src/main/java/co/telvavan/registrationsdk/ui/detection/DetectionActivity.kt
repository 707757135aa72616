package co.telvavan.registrationsdk.ui.detection

import app.raltevel.camera.GoodLightFragment
import co.telvavan.registrationsdk.R
import co.telvavan.registrationsdk.ui.StepActivity

/** Capture step: the front and back of the ID document, then the face. */
class DetectionActivity : StepActivity(R.layout.activity_detection, R.id.fragment_detection, ::GoodLightFragment)
