/*
 * Holds typed references to the views of an agreement-style layout, so screen code can reach them
 * without lookups. It keeps two buttons, a Lottie animation, a content layout, a checkbox and a
 * footer layout. A subclass passes in the views it has already resolved, and because the fields
 * are final they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AgreementBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Each view arrives already cast by the subclass and is stored as given. _localFieldCount goes
   * to the base class as the number of observable slots it tracks.
   */
  public AgreementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, LottieAnimationView animationView, RelativeLayout contentLayout,
      MaterialCheckBox checkBox, Button secondaryButton, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
  }
}
