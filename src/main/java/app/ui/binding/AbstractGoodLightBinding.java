/*
 * Base class for the good-light screen's binding: the constructor passes the binding component,
 * root view and local field count up to ViewDataBinding, and keeps only the next button as a
 * public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractGoodLightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  public AbstractGoodLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodLightLayout, TextView introMessageTv, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }
}
