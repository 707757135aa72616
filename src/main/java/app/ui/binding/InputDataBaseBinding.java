/*
 * Exposes the next button of an input-data layout. The constructor also receives the layout's
 * container and message view, but keeps only the button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class InputDataBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  public InputDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inputDataLinearLayout, TextView inputDataMessageTv, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }
}
