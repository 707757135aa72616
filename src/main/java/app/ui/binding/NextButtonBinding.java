/*
 * Abstract data-binding base for a layout whose only bound child is a next button, kept as a
 * public field after the root goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NextButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton nextButton;

    public NextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton nextButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
    }
}
