/*
 * Abstract data-binding base for a password form: it exposes the submit button, the password
 * layout and its input as public fields. It also declares the bindable PasswordViewModel variable,
 * whose setter the implementation supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Wraps passwordInput; the implementation shows viewModel.passwordError here.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
  // variables
    @Bindable
    public app.registration.viewmodel.PasswordViewModel viewModel;

    /**
     * The parameters come in a fixed order, and only the last three are kept as fields.
     */
    public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createYourPasswordTv
        , android.widget.LinearLayout inputDataLinearLayout
        , android.widget.TextView inputDataMessageTv
        , com.google.android.material.button.MaterialButton submitButton
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
    }
    /**
     * The implementation flags the view model dirty, which rebinds every field.
     */
    public abstract void setViewModel(@Nullable app.registration.viewmodel.PasswordViewModel viewModel);

}
