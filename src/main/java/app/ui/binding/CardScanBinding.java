/*
 * Wraps the inflated card-scanning layout so its nine named child views can be used as typed
 * fields, with no data bound to any of them. The two-argument constructor has mapBindings fill a
 * ten-slot array from the root, with slot 0 holding the root layout and slots 1 to 9 the views
 * listed in viewIds. The three-argument constructor casts those slots into CardScanLayoutBase's
 * parameters and marks the binding dirty. With no variables or observed fields, a rebind only
 * resets dirtyFlags to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.telvavan.registrationsdk.R;

public class CardScanBinding extends CardScanLayoutBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The value for each id is the slot in the bindings array where mapBindings places that
        // view, and the constructor reads the same slots back, e.g. the animation view at 9 and
        // the camera PreviewView at 4; changing a number on only one side makes a cast fail with
        // ClassCastException.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.preview_imageview, 1);
        viewIds.put(R.id.rectangleLayout, 2);
        viewIds.put(R.id.rectangle, 3);
        viewIds.put(R.id.viewFinder, 4);
        viewIds.put(R.id.instructions_relative_layout, 5);
        viewIds.put(R.id.hint_text_document, 6);
        viewIds.put(R.id.hint_text_bottom, 7);
        viewIds.put(R.id.card_icon, 8);
        viewIds.put(R.id.animationView, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public CardScanBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }
    public CardScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.camera.view.PreviewView) bindings[4]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
