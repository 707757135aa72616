/*
 * Binds a password field and a confirmation field both ways to PasswordViewModel LiveData, shows
 * each field's error text on its layout, and enables the submit button from formValid. Five
 * LiveData are observed as local fields 0 to 4, each with its own dirty bit; the view model has
 * bit 0x20, and a full refresh has bit 0x40. Setters and change callbacks only set bits and
 * request a rebind. executeBindings reads and writes only the groups whose masks hit the snapshot,
 * and two inverse listeners push typed text back into password and passwordConfirm.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.telvavan.registrationsdk.R;

public class PasswordBindingImpl extends PasswordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three static views are listed, at slots 6 to 8; slots 1 to 5 hold the bound
        // views, which the mapping step fills and the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_your_password_tv, 6);
        sViewsWithIds.put(R.id.input_data_linear_layout, 7);
        sViewsWithIds.put(R.id.input_data_message_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordConfirmInput;


    public PasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: passwordConfirmError, passwordError, password, passwordConfirm and
        // formValid, numbered as in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // passwordInputLayout and passwordConfirmInput exist only in this class, so they are cast
        // from slots 1 and 4 here rather than passed up.
        this.passwordInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.passwordInputLayout.setTag(null);
        this.passwordConfirmInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.passwordConfirmInput.setTag(null);
        // The three base-class views were assigned in super, so their tags are cleared here along
        // with the others.
        this.submitButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so the first pass reads all five LiveData, sets all
                // the views and attaches both text watchers.
                mDirtyFlags = 0x40L;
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
        // Id 1 selects the view model; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((app.registration.viewmodel.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.registration.viewmodel.PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new view model re-registers and re-reads all
            // five LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field numbers follow the registration calls in executeBindings; field 4 is
        // cast to MediatorLiveData because formValid is read as one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the LiveData value itself, and sets that
     * field's bit: password 0x4, passwordConfirm 0x8, passwordError 0x2, passwordConfirmError 0x1,
     * formValid 0x10.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true lets the base class schedule a rebind, which then touches only the submit
     * button through mask 0x70.
     */
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a change arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmErrorGet = null;
        java.lang.String viewModelPasswordErrorGet = null;
        // The view model is read once; the rest of the pass uses this local even if setViewModel
        // runs meanwhile.
        app.registration.viewmodel.PasswordViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelFormValidGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmError = null;
        boolean viewModelFormValidGetBoolean = false;

        // 0x7f is the union of all seven bits; each inner group tests its own bit plus 0x60, the
        // view-model and full-refresh bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new passwordConfirmError value sets 0x1; 0x1 & 0x61 is nonzero while 0x1
            // & 0x62, 0x64, 0x68 and 0x70 are all zero, so only this group runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirmError
                        viewModelPasswordConfirmError = viewModel.passwordConfirmError;
                    }
                    // Points field 0 at the current LiveData, or at null when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelPasswordConfirmError);


                    if (viewModelPasswordConfirmError != null) {
                        // read viewModel.passwordConfirmError.getValue()
                        viewModelPasswordConfirmErrorGet = viewModelPasswordConfirmError.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    updateLiveDataRegistration(1, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGet = viewModelPasswordError.getValue();
                    }
            }
            // The password group runs for bit 0x4, which the input's watcher causes on each text
            // change through password.setValue.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGet = viewModelPassword.getValue();
                    }
            }
            // The confirmation text group runs for bit 0x8 plus 0x60 and is registered as field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateLiveDataRegistration(3, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.getValue()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.formValid;
                    }
                    updateLiveDataRegistration(4, viewModelFormValid);


                    // A null value, or no LiveData at all, unboxes to false, so the button stays
                    // disabled until formValid holds true.
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGet = viewModelFormValid.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGet);
            }
        }
        // Each setter block tests the same mask as the read block that fills its local, so a view
        // is never set from a local still at its null or false default.
        if ((dirtyFlags & 0x62L) != 0) {

            // passwordLayout at slot 3 holds the password field and shows passwordError;
            // passwordInputLayout at slot 1 holds the confirmation and shows passwordConfirmError.
            this.passwordLayout.setError(viewModelPasswordErrorGet);
        }
        // The adapter skips equal text, so echoing the watcher's own write does not loop.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.passwordConfirmInput, viewModelPasswordConfirmGet);
        }
        // The watchers are attached only on a full refresh, not when a single LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordConfirmInput, null, null, null, passwordConfirmInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
        // The enabled state follows formValid; example: a pass with bit 0x10 alone runs only this
        // setter.
        if ((dirtyFlags & 0x70L) != 0) {

            this.submitButton.setEnabled(viewModelFormValidGetBoolean);
        }
        // setError with null clears the confirmation error.
        if ((dirtyFlags & 0x61L) != 0) {

            this.passwordInputLayout.setError(viewModelPasswordConfirmErrorGet);
        }
        // This is written last, but the order does not matter because each block touches a
        // different view.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
    }
    /**
     * Copies the confirmation text into viewModel.passwordConfirm, skipping when the view model or
     * the LiveData is null; the setValue then sets bit 0x8 through field 3.
     */
    public androidx.databinding.InverseBindingListener passwordConfirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordConfirmInput);
            app.registration.viewmodel.PasswordViewModel viewModel = PasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = viewModel.passwordConfirm;
                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirm.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same for the password input into viewModel.password, which comes back as bit 0x4
     * through field 2.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            app.registration.viewmodel.PasswordViewModel viewModel = PasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordConfirmError
        flag 1 (0x2L): viewModel.passwordError
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordConfirm
        flag 4 (0x10L): viewModel.formValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
