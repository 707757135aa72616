/*
 * Binds the input-data layout, which has no data variables. The constructor maps four slots from
 * the view tree, hands slots 1 to 3 to the base class and keeps slot 0 as rootLayout.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings only clears that
 * mark, so hasPendingBindings turns false after one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.telvavan.registrationsdk.R;

import com.google.android.material.button.MaterialButton;

public class InputDataBinding extends InputDataBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 come from these ids, and slot 0 holds the root, so mapBindings is asked for an
    // array of size 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_data_message_tv, 1);
    sViewsWithIds.put(R.id.input_data_linear_layout, 2);
    sViewsWithIds.put(R.id.next_button, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every bit is set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public InputDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  public InputDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (MaterialButton) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, although this layout stores none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so there is never a field change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
