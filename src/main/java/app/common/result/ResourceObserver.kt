package app.common.result

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Follows a step's call on the fragment's view: LOADING shows the loader in place of the action,
 * ERROR shows the message, SUCCESS hands the data on.
 */
fun <T> Fragment.observeResource(result: LiveData<Resource<T>>, loader: View, action: View, onSuccess: (T?) -> Unit) {
    // Observing on viewLifecycleOwner detaches the observer when the view is destroyed, so a late
    // answer never touches views that are gone.
    result.observe(viewLifecycleOwner) {
        val loading = it.status == ResourceStatus.LOADING
        // INVISIBLE rather than GONE keeps both views' space, so the layout doesn't shift when
        // loader and action swap.
        loader.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        action.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        when (it.status) {
            ResourceStatus.SUCCESS -> onSuccess(it.data)
            ResourceStatus.ERROR -> UiUtils.showSnackbar(requireActivity(), "${it.message}")
            ResourceStatus.LOADING -> {}
        }
    }
}
