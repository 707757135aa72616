/*
 * Abstract data-binding base for a layout with an intro message text and a next button; its
 * constructor hands the root to ViewDataBinding and keeps the button as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IntroBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton nextButton;
    public IntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView introMessageTv
        , android.widget.ImageButton nextButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
    }
}
