/*
 * Shows the good-light screen and, when its next button is tapped, pushes a document detection
 * fragment onto the back stack.
 */
package app.raltevel.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.AbstractGoodLightBinding
import co.telvavan.registrationsdk.R

class GoodLightFragment : Fragment() {

    private fun openDetectionFragment(view: View) {
        val detectionFragment = DocumentDetectionFragment()
        parentFragmentManager.beginTransaction().apply {
            // add keeps this fragment underneath, and the host layout must contain the
            // fragment_detection container.
            add(R.id.fragment_detection, detectionFragment)
            addToBackStack(null) // Agregar a la pila de retorno para navegación hacia atrás
            commit()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<AbstractGoodLightBinding>(
            inflater, R.layout.fragment_good_light, container, false
        )
        // Each tap adds another detection fragment and another back stack entry.
        binding.nextButton.setOnClickListener {
            openDetectionFragment(it)
        }

        return binding.root
    }
}
