/*
 * Two-way binds an email field to an EmailViewModel. The email LiveData fills the text input,
 * emailError sets the input layout's error and emailValid enables the action button, and typed
 * text flows back into email. mDirtyFlags uses 0x1, 0x2 and 0x4 for those three values, 0x8 for a
 * replaced model and 0x10 for a full invalidation. setViewModel and LiveData callbacks set bits
 * and request a rebind, and executeBindings consumes the bits so that only the affected LiveData
 * are re-registered and only the matching views are touched.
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

import app.registration.viewmodel.EmailViewModel;

import co.telvavan.registrationsdk.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ModifyEmailFormBinding extends ModifyEmailFormBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3, the input layout, email input and action button, carry expressions and are not
    // listed here. mapBindings locates them by layout tag, and the constructor clears those tags
    // afterwards.
    sViewsWithIds.put(R.id.modify_email_header_tv, 4);
    sViewsWithIds.put(R.id.animationView, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText emailInput;

  // Writes the typed text back into viewModel.email
  public InverseBindingListener emailWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
          String emailInputTextValue = TextViewBindingAdapter.getTextString(emailInput);
          // The model is resolved each time the text changes, so a model set later is still
          // written to. Without a model or an email LiveData the change is ignored.
          EmailViewModel viewModel = ModifyEmailFormBinding.this.viewModel;
          MutableLiveData<String> viewModelEmail;
          if (viewModel != null && (viewModelEmail = viewModel.email) != null) {
              // Writing here sets dirty bit 0x1 and requests a rebind. setText then finds the text
              // unchanged and leaves the field alone, so the loop ends.
              viewModelEmail.setValue(emailInputTextValue);
          }
      }
  };

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public ModifyEmailFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  public ModifyEmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives observable slots 0 for email, 1 for emailError and 2 for
    // emailValid, matching onFieldChange.
    super(bindingComponent, root, 3
        , (LottieAnimationView) bindings[5]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[4]
        , (MaterialButton) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emailInput = (TextInputEditText) bindings[2];
    this.emailInput.setTag(null);
    this.inputLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so this bit alone refreshes all views and
        // also attaches the text watcher.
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
    // Id 1 names the viewModel variable and matches the id sent by notifyPropertyChanged. Other
    // ids report false.
    if (1 == variableId) {
      setViewModel((EmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // All three masks in executeBindings include 0x8, so a new model re-reads and re-registers
      // all its LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the slot passed to updateLiveDataRegistration. Each handler sets its own dirty
    // bit, and a true return asks the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelEmailValid((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
    // Only fieldId 0, which LiveData changes use, marks the binding dirty. Anything else returns
    // false and schedules nothing.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeViewModelEmailValid(MediatorLiveData<Boolean> ViewModelEmailValid, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared together under the lock, so updates that land mid-pass are
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelEmail = null;
    String viewModelEmailGetValue = null;
    String viewModelEmailErrorGetValue = null;
    boolean viewModelEmailValidSafeUnboxViewModelEmailValidGetValue = false;
    EmailViewModel viewModel = this.viewModel;
    Boolean viewModelEmailValidGetValue = null;
    MutableLiveData<String> viewModelEmailError = null;
    MediatorLiveData<Boolean> viewModelEmailValid = null;

    // Worked case: a new model sets 0x8. Since 0x8 is in 0x19, 0x1a and 0x1c, all three branches
    // run, and the text, error and enabled state are all refreshed.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Replaces whatever LiveData was registered in slot 0 with the current one. A null
                // value unregisters the slot.
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.emailError;
                }
                updateLiveDataRegistration(1, viewModelEmailError);

                if (viewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailValid
                    viewModelEmailValid = viewModel.emailValid;
                }
                updateLiveDataRegistration(2, viewModelEmailValid);

                // If the LiveData or its value is missing, the Boolean stays null, and safeUnbox
                // makes that false, so the button is disabled.
                if (viewModelEmailValid != null) {
                    // read viewModel.emailValid.getValue()
                    viewModelEmailValidGetValue = viewModelEmailValid.getValue();
                }

                // read safeUnbox(viewModel.emailValid.getValue())
                viewModelEmailValidSafeUnboxViewModelEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelEmailValidGetValue);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Runs only on full invalidation. Because the watcher looks up viewModel when it fires,
        // swapping models does not require reattaching it.
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Passing null removes any error currently shown on the input layout.
        this.inputLayout.setError(viewModelEmailErrorGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.actionButton.setEnabled(viewModelEmailValidSafeUnboxViewModelEmailValidGetValue);
    }
  }
}
