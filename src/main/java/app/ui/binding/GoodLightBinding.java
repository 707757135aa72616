/*
 * Binds the good-light layout. It collects the layout's views into a slot array, hands the layout,
 * message text and next button to the base class, and keeps the root RelativeLayout. A dirty flag
 * guarded by this object's monitor drives the cycle: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without updating any view, because no variable or observed field
 * feeds the views.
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

import co.telvavan.registrationsdk.R;

import com.google.android.material.button.MaterialButton;

public class GoodLightBinding extends AbstractGoodLightBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the bindings array. Slot 0 holds the root, so the three listed views
    // fill slots 1 to 3, which is why mapBindings is asked for four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_button, 1);
    sViewsWithIds.put(R.id.good_light_layout, 2);
    sViewsWithIds.put(R.id.intro_message_tv, 3);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public GoodLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public GoodLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the rebind it schedules finds a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
