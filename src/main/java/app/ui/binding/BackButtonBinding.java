package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding that holds only the back button.
 */
public abstract class BackButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    public BackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
}
