/*
 * Holds the nine typed views of the card-scanning layout for CardScanBinding, which pulls them out
 * of its bindings array and hands them to this constructor in a fixed order. Each field is final
 * and assigned once, and the observable-field count is passed through to ViewDataBinding unchanged
 * (0 from CardScanBinding).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CardScanLayoutBase extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView hintTextDocument;
    @NonNull
    public final TextView hintTextBottom;
    @NonNull
    public final RelativeLayout instructionsLayout;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final View rectangleView;
    @NonNull
    public final RelativeLayout rectangleLayout;
    @NonNull
    public final PreviewView previewView;

    /**
     * Arguments are matched only by position and several share a type (two TextViews, two
     * ImageViews and two RelativeLayouts), so swapping two of them in a caller still compiles but
     * puts the wrong view in a field.
     */
    public CardScanLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
                              LottieAnimationView animationView, ImageView previewImage,
                              TextView hintTextDocument, TextView hintTextBottom,
                              RelativeLayout instructionsLayout, ImageView cardIcon,
                              View rectangleView, RelativeLayout rectangleLayout,
                              PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.previewImage = previewImage;
        this.hintTextDocument = hintTextDocument;
        this.hintTextBottom = hintTextBottom;
        this.instructionsLayout = instructionsLayout;
        this.cardIcon = cardIcon;
        this.rectangleView = rectangleView;
        this.rectangleLayout = rectangleLayout;
        this.previewView = previewView;
    }
}
