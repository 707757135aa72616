/*
 * Binds the ID-document layout. Its views are mapped into a three-slot array, the message text and
 * next button go to the base class, and the root RelativeLayout is kept. A dirty flag set by
 * invalidateAll and cleared by executeBindings tracks pending rebinds, and a rebind changes no
 * view.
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

public class IdDocumentBinding extends AbstractIdDocumentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot indexes into the bindings array: 0 is the root, so the two views take slots 1 and 2,
    // and the array needs three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_button, 1);
    sViewsWithIds.put(R.id.intro_message_tv, 2);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public IdDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public IdDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

  /**
   * Starts out true, because the flag begins at -1, and stays true until executeBindings sets the
   * flag to 0.
   */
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
