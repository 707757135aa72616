/*
 * Abstract data-binding base for a success screen: it keeps the animation, content layout, message
 * text and done button as public fields. It also declares a bindable RegistrationViewModel2
 * variable, set through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.viewmodel.RegistrationViewModel2;

public abstract class SuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.google.android.material.button.MaterialButton doneButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView messageText;

  // variables
    @Bindable
    public RegistrationViewModel2 viewModel;

    /**
     * The parameter order is animation, content layout, message text, then done button;
     * textMessage is kept as messageText.
     */
    public SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView textMessage
        , com.google.android.material.button.MaterialButton doneButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.messageText = textMessage;
        this.doneButton = doneButton;
    }
    /**
     * Implementations decide how a new view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel2 viewModel);

}
