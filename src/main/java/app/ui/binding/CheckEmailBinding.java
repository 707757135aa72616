/*
 * Binds the check-email layout, which declares no data variables. The constructor maps ten view
 * slots from the layout, passes nine to the base class in that class's parameter order and keeps
 * slot 0 as rootLayout. It then invalidates, so one bind pass is pending. After that the dirty
 * flag only records whether the pass has run, because executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.telvavan.registrationsdk.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class CheckEmailBinding extends CheckEmailBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are their slots in the bindings array. Slots 1 to 9 are
    // assigned here and slot 0 is the root, which gives the size of 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_title, 1);
    sViewsWithIds.put(R.id.icon_view, 2);
    sViewsWithIds.put(R.id.check_your_email_tv, 3);
    sViewsWithIds.put(R.id.check_email_folder_tv, 4);
    sViewsWithIds.put(R.id.check_for_spam_tv, 5);
    sViewsWithIds.put(R.id.modify_email_button, 6);
    sViewsWithIds.put(R.id.resend_email_button, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.animationView, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1. Either way,
   * hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CheckEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  public CheckEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for example headerTitle
    // receives slot 1 (header_title) and checkForSpamTv slot 5.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[7]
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
    // Any variable id is accepted and reported as set, because nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so no observable change ever reaches
    // this method.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
