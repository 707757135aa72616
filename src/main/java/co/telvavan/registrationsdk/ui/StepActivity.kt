package co.telvavan.registrationsdk.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A screen whose step runs in fragments: it shows its container and starts the step's first
 * fragment there, on the back stack, which the fragment pops when it hands over to the next one.
 * Back that would pop the last entry, and so leave the container empty, ends the screen instead.
 */
open class StepActivity(
    private val layoutId: Int,
    private val containerId: Int,
    private val firstFragment: () -> Fragment
) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Only on the first creation; after a recreation the fragment manager restores the
        // fragments and their back stack itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(containerId, firstFragment()).addToBackStack(null).commit()
        }
        // Registered with the activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() =
                if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
        })
    }
}
