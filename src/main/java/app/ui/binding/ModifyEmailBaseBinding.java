/*
 * Base binding for a layout with a Lottie animation, a text input layout and an action button,
 * tied to a ModifyPhoneViewModel. The subclass resolves the views and implements setViewModel.
 * setViewModel stores the model in the bindable viewModel field and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.viewmodel.ModifyPhoneViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ModifyEmailBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Read by the subclass on each bind pass and by its text watcher whenever the user types. When
   * it is null, the next pass empties the input, clears the error and disables the button.
   */
  @Bindable
  public ModifyPhoneViewModel viewModel;

  /**
   * modifyEmailHeaderTv is accepted but not kept. Only the animation, input layout and action
   * button become fields.
   */
  public ModifyEmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView modifyEmailHeaderTv, TextInputLayout inputLayout,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.inputLayout = inputLayout;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);
}
