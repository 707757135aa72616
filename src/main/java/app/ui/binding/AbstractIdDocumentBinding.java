/*
 * Base class for the ID-document screen's binding; the constructor passes only the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractIdDocumentBinding extends ViewDataBinding {
  public AbstractIdDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introMessageTv, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
