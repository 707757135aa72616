/*
 * Exposes two views of a change-address layout to screen code: a message text view and a next
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeAddressBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button nextButton;

  /**
   * Four views come in, but only two are kept: changeAddressTv is stored as messageView, and
   * nextButton is stored as is. The container and the input-data message view are accepted and not
   * held.
   */
  public ChangeAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeAddressTv, LinearLayout inputDataLinearLayout, TextView inputDataMessageTv,
      Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = changeAddressTv;
    this.nextButton = nextButton;
  }
}
