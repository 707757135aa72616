/*
 * Two-way binds a phone field to a ModifyPhoneViewModel. Its phone LiveData fills the text input,
 * phoneError sets the input layout's error and phoneValid enables the action button, while typed
 * text is written back into phone. Changes are tracked as bits in mDirtyFlags: 0x1, 0x2 and 0x4
 * for the three LiveData values, 0x8 for a new view model and 0x10 for a full invalidation. Each
 * change sets its bit and requests a rebind. executeBindings then takes the bits, re-registers
 * only the affected LiveData and updates only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.registration.viewmodel.ModifyPhoneViewModel;

import co.telvavan.registrationsdk.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ModifyEmailBinding extends ModifyEmailBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the two views without expressions are placed by id. Slots 1 to 3 are not in this map;
    // mapBindings finds them by their layout tags, which the constructor then clears with
    // setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.modify_email_header_tv, 4);
    sViewsWithIds.put(R.id.animationView, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  // Writes the typed text back into viewModel.phone
  public InverseBindingListener phoneWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String phoneInputTextValue = TextViewBindingAdapter.getTextString(phoneInput);
          // The model is read when the text changes, not when the watcher is made, so the watcher
          // follows any later setViewModel. If there is no model or no phone LiveData, the typed
          // text is dropped.
          ModifyPhoneViewModel viewModel = ModifyEmailBinding.this.viewModel;
          MutableLiveData<String> viewModelPhone;
          if (viewModel != null && (viewModelPhone = viewModel.phone) != null) {
              // This change sets bit 0x1 and triggers a rebind. setText then meets the same text,
              // makes no change, and the echo stops there.
              viewModelPhone.setValue(phoneInputTextValue);
          }
      }
  };
  /**
   * Starts as all ones, and the constructor's invalidateAll replaces that with 0x10.
   */
  public long mDirtyFlags = -1L;

  public ModifyEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  public ModifyEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: 0 for phone, 1 for phoneError and 2 for phoneValid. These match the
    // ids used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (LottieAnimationView) bindings[5]
        , (TextView) bindings[4]
        , (TextInputLayout) bindings[1]
        , (MaterialButton) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneInput = (TextInputEditText) bindings[2];
    this.phoneInput.setTag(null);
    this.inputLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, because every mask in executeBindings includes it. It is also the
        // only bit that attaches the text watcher.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Id 1 is the viewModel variable, the same id setViewModel passes to notifyPropertyChanged.
    // Any other id returns false.
    if (1 == variableId) {
      setViewModel((ModifyPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModifyPhoneViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Every mask in executeBindings contains 0x8, so a new model makes all three LiveData fields
      // be re-read and re-registered.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. A true result from a handler
    // makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPhoneError((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelPhoneValid((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
    // LiveData changes arrive with fieldId 0. Any other id is ignored and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneError(MutableLiveData<String> ViewModelPhoneError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneValid(MediatorLiveData<Boolean> ViewModelPhoneValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelPhoneErrorGetValue = null;
    MutableLiveData<String> viewModelPhoneError = null;
    MutableLiveData<String> viewModelPhone = null;
    boolean viewModelPhoneValidSafeUnboxViewModelPhoneValidGetValue = false;
    ModifyPhoneViewModel viewModel = this.viewModel;
    String viewModelPhoneGetValue = null;
    Boolean viewModelPhoneValidGetValue = null;
    MediatorLiveData<Boolean> viewModelPhoneValid = null;

    // Worked case: after only phoneError changes, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 &
    // 0x1c are 0, while 0x2 & 0x1a is 0x2, so only phoneError is re-read and only setError runs.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Registers the current phone LiveData in slot 0 and drops any earlier one held
                // there. A null argument leaves the slot empty.
                updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneError
                    viewModelPhoneError = viewModel.phoneError;
                }
                updateLiveDataRegistration(1, viewModelPhoneError);

                if (viewModelPhoneError != null) {
                    // read viewModel.phoneError.getValue()
                    viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneValid
                    viewModelPhoneValid = viewModel.phoneValid;
                }
                updateLiveDataRegistration(2, viewModelPhoneValid);

                // A missing LiveData or an unset value leaves the Boolean null, and safeUnbox
                // turns that into false, which disables the button.
                if (viewModelPhoneValid != null) {
                    // read viewModel.phoneValid.getValue()
                    viewModelPhoneValidGetValue = viewModelPhoneValid.getValue();
                }

                // read safeUnbox(viewModel.phoneValid.getValue())
                viewModelPhoneValidSafeUnboxViewModelPhoneValidGetValue = ViewDataBinding.safeUnbox(viewModelPhoneValidGetValue);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full invalidation. A new model (0x8) needs no new watcher, because
        // the watcher looks up the model when it fires.
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // A null error value clears the error shown on the input layout.
        this.inputLayout.setError(viewModelPhoneErrorGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.actionButton.setEnabled(viewModelPhoneValidSafeUnboxViewModelPhoneValidGetValue);
    }
  }
}
