package co.telvavan.registrationsdk.ui.email

import app.email.modify.ModifyEmailFragment
import co.telvavan.registrationsdk.R
import co.telvavan.registrationsdk.ui.StepActivity

/** Email step: change the email, then confirm it from the link the backend sends. */
class EmailActivity : StepActivity(R.layout.activity_email, R.id.fragment_email, ::ModifyEmailFragment)
