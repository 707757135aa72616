package co.telvavan.registrationsdk.ui.phone

import app.email.confirm.ModifyPhoneFragment
import co.telvavan.registrationsdk.R
import co.telvavan.registrationsdk.ui.StepActivity

/** Phone step: change the number, then confirm it with the code the backend sends by SMS. */
class PhoneActivity : StepActivity(R.layout.activity_phone, R.id.fragment_phone, ::ModifyPhoneFragment)
