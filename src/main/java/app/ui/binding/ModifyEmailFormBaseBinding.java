/*
 * Base binding for an email form layout with a Lottie animation, a text input layout and an action
 * button, driven by an EmailViewModel. The subclass passes the resolved views and supplies
 * setViewModel, which keeps the model in the bindable viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.viewmodel.EmailViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ModifyEmailFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Each bind pass reads its email, emailError and emailValid LiveData, and the subclass's text
   * watcher reads it as the user types. A null model makes the next pass empty the input and
   * disable the button.
   */
  @Bindable
  public EmailViewModel viewModel;

  /**
   * Unlike the phone variant, the input layout comes before the header view in this parameter
   * list. The header view is accepted but not stored.
   */
  public ModifyEmailFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextInputLayout inputLayout, TextView modifyEmailHeaderTv,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.inputLayout = inputLayout;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);
}
