/*
 * Binds the intro layout. Views are gathered into a three-slot array, the message text and next
 * button are passed to the base class, and the root RelativeLayout is held. invalidateAll flags
 * the binding dirty and asks for a rebind, and executeBindings clears the flag, as no data reaches
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.telvavan.registrationsdk.R;

import com.google.android.material.button.MaterialButton;

public class IntroBinding2 extends AbstractIntroBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root fills slot 0, leaving slots 1 and 2 of the three-slot array for these views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_button, 1);
    sViewsWithIds.put(R.id.intro_message_tv, 2);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public IntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public IntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (MaterialButton) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Always false: the local field count passed to the base class is 0, so no field is observed and
   * no change can trigger a rebind.
   */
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
