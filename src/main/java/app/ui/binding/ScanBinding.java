/*
 * Wraps the inflated scanning layout as typed fields, none of them bound to data: a preview image,
 * a rectangle overlay, a camera PreviewView, an instruction area with one hint text and an
 * animation. mapBindings fills eight slots, with the root at 0 and the seven ids at 1 to 7. The
 * three-argument constructor passes them in ScanLayoutSimpleBase's parameter order. Since nothing
 * is observed, rebinding only resets the dirty flag.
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

public class ScanBinding extends ScanLayoutSimpleBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is kept for the root, so numbering starts at 1 and the array size given to
        // mapBindings, 8, is one more than the highest slot here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.preview_imageview, 1);
        viewIds.put(R.id.rectangleLayout, 2);
        viewIds.put(R.id.rectangle, 3);
        viewIds.put(R.id.viewFinder, 4);
        viewIds.put(R.id.instructions_relative_layout, 5);
        viewIds.put(R.id.hint_text_document, 6);
        viewIds.put(R.id.animationView, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public ScanBinding(@Nullable DataBindingComponent bindingComponent,
                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    public ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered, so onFieldChange never has an id to handle
        // and returns false.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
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
        // Schedules executeBindings, which for this layout only resets dirtyFlags to 0.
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
