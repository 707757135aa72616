/*
 * Keeps the pin view's text and the view model's otp LiveData in step in both directions.
 * setViewModel and the LiveData change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-registers otp, copies its value into the pin view, and
 * attaches the pinViewTextChanged watcher on a full refresh. That watcher writes typed text back
 * into otp.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.telvavan.registrationsdk.R;

public class OtpBindingImpl extends OtpBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The listed views get slots 2 to 8; slot 1, the pin view, is not listed, is filled by the
        // mapping step, and is untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.check_your_sms_code, 3);
        sViewsWithIds.put(R.id.enter_sms_code_tv, 4);
        sViewsWithIds.put(R.id.modify_phone_button, 5);
        sViewsWithIds.put(R.id.next_button, 6);
        sViewsWithIds.put(R.id.resend_otp_mobile_button, 7);
        sViewsWithIds.put(R.id.animationView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;


    public OtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public OtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.chaos.view.PinView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.pinView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes every mask in executeBindings, so the pin
                // text is set and the watcher is attached.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((app.registration.viewmodel.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.registration.viewmodel.OtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which makes the next pass re-read
            // and re-register otp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Field id 0 means the LiveData's value changed; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so bits set by a change during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        app.registration.viewmodel.OtpViewModel viewModel = this.viewModel;

        // Example: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero, so otp is
        // re-read; a null view model leaves both locals null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                // Moves the field-0 observer to the current otp LiveData, so the LiveData of a
                // replaced view model no longer drives this binding.
                updateLiveDataRegistration(0, viewModelOtp);


                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpGet = viewModelOtp.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null otp or a null value passes null text. The adapter leaves the view alone when
            // the content is unchanged, which keeps the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.pinView, viewModelOtpGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full refresh, not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, pinViewTextChanged);
        }
    }
    /**
     * Copies the pin view's text into viewModel.otp and does nothing when either is null; the
     * setValue then sets bit 0x1 through onFieldChange.
     */
    public androidx.databinding.InverseBindingListener pinViewTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);
            app.registration.viewmodel.OtpViewModel viewModel = OtpBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.otp;
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
