/*
 * Keeps six views of the two-hint scanning layout as final public fields for ScanWithHintsBinding,
 * which extracts them from its bindings array and calls this constructor once. The constructor
 * forwards the binding component, root and observable-field count to ViewDataBinding before
 * assigning the fields.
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

public abstract class ScanLayoutBase extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RelativeLayout instructionsLayout;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final View rectangleView;
    @NonNull
    public final RelativeLayout rectangleLayout;
    @NonNull
    public final PreviewView previewView;

    /**
     * Arguments are positional; ScanWithHintsBinding fills them from bindings[8], [7], [6], [5],
     * [1], [3], [2] and [4] in that order.
     */
    public ScanLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
                          LottieAnimationView animationView, TextView hintTextBottom,
                          TextView hintTextDocument, RelativeLayout instructionsLayout,
                          ImageView previewImage, View rectangleView,
                          RelativeLayout rectangleLayout, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.instructionsLayout = instructionsLayout;
        this.previewImage = previewImage;
        this.rectangleView = rectangleView;
        this.rectangleLayout = rectangleLayout;
        this.previewView = previewView;
    }
}
