/*
 * Gives screen code direct access to the check-email layout's animation, header title and three
 * buttons: modify email, next and resend. The subclass passes nine resolved views. The three
 * informational text views and the icon are accepted by the constructor, but only five views are
 * kept as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class CheckEmailBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialButton modifyEmailButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton resendEmailButton;

  /**
   * Parameter order here does not follow slot order in the caller's bindings array, so arguments
   * must be matched by name rather than by position.
   */
  public CheckEmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView headerTitle, TextView checkYourEmailTv,
      TextView checkEmailFolderTv, TextView checkForSpamTv, ImageView iconView,
      MaterialButton modifyEmailButton, MaterialButton nextButton,
      MaterialButton resendEmailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.headerTitle = headerTitle;
    this.modifyEmailButton = modifyEmailButton;
    this.nextButton = nextButton;
    this.resendEmailButton = resendEmailButton;
  }
}
