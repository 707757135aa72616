/*
 * Abstract data-binding base for the one-time-code screen: it keeps six of the views passed in as
 * public fields and declares the bindable OtpViewModel variable, whose setter the implementation
 * supplies. The implementation binds the pin view's text both ways to the view model's otp
 * LiveData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.viewmodel.OtpViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public abstract class OtpBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton modifyPhoneButton;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final MaterialButton resendOtpButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView checkYourSmsCodeTv;
    @NonNull
    public final PinView pinView;
  // variables
    @Bindable
    public OtpViewModel viewModel;

    /**
     * The parameters arrive in a fixed order; checkYourSmsCode is kept as checkYourSmsCodeTv, and
     * resendOtpMobileButton as resendOtpButton.
     */
    public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView checkYourSmsCode
        , android.widget.TextView enterSmsCodeTv
        , com.chaos.view.PinView pinView
        , android.widget.ImageView iconView
        , com.google.android.material.button.MaterialButton modifyPhoneButton
        , com.google.android.material.button.MaterialButton nextButton
        , com.google.android.material.button.MaterialButton resendOtpMobileButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.checkYourSmsCodeTv = checkYourSmsCode;
        this.nextButton = nextButton;
        this.pinView = pinView;
        this.resendOtpButton = resendOtpMobileButton;
        this.modifyPhoneButton = modifyPhoneButton;
    }
    /**
     * Implementations store the view model, flag it dirty and schedule a rebind of the pin text.
     */
    public abstract void setViewModel(@Nullable app.registration.viewmodel.OtpViewModel viewModel);

}
