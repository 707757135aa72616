/*
 * Connects a four-field entry form to RegistrationViewModel2 in both directions: each field's text
 * and error message follow LiveData on the view model, each keystroke is written back to the
 * matching input LiveData, and the done button's enabled state follows buttonEnabled.
 * setViewModel, invalidateAll and onFieldChange only record what changed as bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, re-reads and re-registers the affected
 * LiveData under local ids 0 to 8, and updates just the views whose bits are set. The four
 * InverseBindingListener fields carry text back and are attached on each full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.registration.viewmodel.RegistrationViewModel2;

import co.telvavan.registrationsdk.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationFormBinding extends SuccessBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Only the three views with no binding expression are found by id; slots 1 to 9 (the four
        // input layouts, four edit texts and the button) are found by mapBindings through their
        // view tags, which the constructor clears once read.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.input_data_message_tv, 10);
        viewIds.put(R.id.input_data_linear_layout, 11);
        viewIds.put(R.id.animationView, 12);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputEditText firstInputEdit;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputEditText secondInputEdit;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final TextInputEditText thirdInputEdit;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextInputEditText fourthInputEdit;

    /**
     * Fires on each text change of firstInputEdit once executeBindings has attached it, copying
     * the current text into viewModel.firstInput. It looks up viewModel at call time, so after
     * setViewModel it writes to the new model without being attached again; with no view model or
     * a null firstInput the keystroke is dropped.
     */
    public InverseBindingListener firstInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(firstInputEdit);
            RegistrationViewModel2 vm = RegistrationFormBinding.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.firstInput;
                if (liveData != null) {
                    // setValue notifies this binding's observation of firstInput, which sets bit
                    // 0x1 and schedules a rebind; TextViewBindingAdapter.setText skips text equal
                    // to what the view already shows, so the echo does not feed another change
                    // back.
                    liveData.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same path as firstInputWatcher, from secondInputEdit into viewModel.secondInput.
     */
    public InverseBindingListener secondInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(secondInputEdit);
            RegistrationViewModel2 vm = RegistrationFormBinding.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.secondInput;
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same path, from thirdInputEdit into viewModel.thirdInput.
     */
    public InverseBindingListener thirdInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(thirdInputEdit);
            RegistrationViewModel2 vm = RegistrationFormBinding.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.thirdInput;
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };
    /**
     * Same path, from fourthInputEdit into viewModel.fourthInput.
     */
    public InverseBindingListener fourthInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(fourthInputEdit);
            RegistrationViewModel2 vm = RegistrationFormBinding.this.viewModel;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.fourthInput;
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };
    /**
     * Bit n for n from 0 to 8 matches local id n given to updateLiveDataRegistration; the -1 start
     * value is replaced by the constructor's invalidateAll before anything reads it.
     */
    public long dirtyFlags = -1;
    public RegistrationFormBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 13 slots: the root at 0, the nine tagged views at 1 to 9 and the three ids from viewIds
        // at 10 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots; every id passed to updateLiveDataRegistration and
        // every case in onFieldChange must fall in 0 to 8.
        super(bindingComponent, root, 9
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.firstInputLayout.setTag(null);
        this.firstInputEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.firstInputEdit.setTag(null);
        this.secondInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.secondInputLayout.setTag(null);
        this.secondInputEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.secondInputEdit.setTag(null);
        this.thirdInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.thirdInputLayout.setTag(null);
        this.thirdInputEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.thirdInputEdit.setTag(null);
        this.fourthInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.fourthInputLayout.setTag(null);
        this.fourthInputEdit = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.fourthInputEdit.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // Sets 0x400, which is part of every mask in executeBindings, so the first pass reads all
        // nine LiveData values, writes every view and attaches the four text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed in: 0x400 alone already selects every block of
            // executeBindings, so bits set before it add nothing.
            dirtyFlags = 0x400L;
        }
        // requestRebind defers executeBindings, so flags set by several calls before it runs merge
        // into a single pass.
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
        // Any id but 1 leaves state untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((RegistrationViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable RegistrationViewModel2 viewModel) {
        // Stored in the superclass field that executeBindings and all four watchers read.
        super.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of every LiveData mask in executeBindings, so a new or null view model
            // makes the next pass re-read and re-register all nine LiveData; 0x400 is not set
            // because the existing watchers already look up the current view model.
            dirtyFlags |= 0x200L;
        }
        // Tells property-change callbacks on this binding that variable 1 changed; the views
        // themselves wait for the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings, so the cases
        // follow registration order rather than the form's field order, e.g. 1 is thirdInputError
        // and 4 is secondInput; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdInputError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondInputError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstInputError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFourthInputError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelThirdInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFourthInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, here 0x1 for id 0, and only for fieldId 0, the id a
     * LiveData change is reported with; returning true tells the base class to schedule a rebind,
     * while any other fieldId is reported as not handled.
     */
    private boolean onChangeViewModelFirstInput(androidx.lifecycle.MutableLiveData<String> ViewModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdInputError(androidx.lifecycle.MutableLiveData<String> ViewModelThirdInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondInputError(androidx.lifecycle.MutableLiveData<String> ViewModelSecondInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstInputError(androidx.lifecycle.MutableLiveData<String> ViewModelFirstInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondInput(androidx.lifecycle.MutableLiveData<String> ViewModelSecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthInputError(androidx.lifecycle.MutableLiveData<String> ViewModelFourthInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the only bit, besides 0x200 and 0x400, that leads to doneButton.setEnabled.
     */
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MediatorLiveData<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdInput(androidx.lifecycle.MutableLiveData<String> ViewModelThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthInput(androidx.lifecycle.MutableLiveData<String> ViewModelFourthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears the field in one locked step, so a change arriving while the
        // views are written sets a fresh bit and gets a later pass instead of being lost or
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All values start as null or false; with no view model they stay that way, so the pass
        // clears every field's text and error and disables the button.
        String viewModelThirdInputGet = null;
        String viewModelSecondInputErrorGet = null;
        MutableLiveData<String> viewModelFirstInput = null;
        MutableLiveData<String> viewModelThirdInputError = null;
        MutableLiveData<String> viewModelSecondInputError = null;
        MutableLiveData<String> viewModelFirstInputError = null;
        String viewModelSecondInputGet = null;
        String viewModelFourthInputErrorGet = null;
        boolean viewModelButtonEnabledGet = false;
        String viewModelFirstInputErrorGet = null;
        MutableLiveData<String> viewModelSecondInput = null;
        MutableLiveData<String> viewModelFourthInputError = null;
        MediatorLiveData<Boolean> viewModelButtonEnabled = null;
        String viewModelFirstInputGet = null;
        MutableLiveData<String> viewModelThirdInput = null;
        MutableLiveData<String> viewModelFourthInput = null;
        String viewModelFourthInputGet = null;
        String viewModelThirdInputErrorGet = null;
        Boolean viewModelButtonEnabledGetValue = null;
        RegistrationViewModel2 viewModel = this.viewModel;

        // 0x7ff covers all eleven bits, and each inner mask is one LiveData bit plus 0x200 and
        // 0x400. For example, a change to secondInputError sets only 0x4, so only the 0x604 block
        // reads a value and only secondInputLayout's error is rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstInput
                    viewModelFirstInput = viewModel.firstInput;
                }
                // Observing under id 0 routes later changes of firstInput to case 0 of
                // onFieldChange, and passing null drops the old observation, which matters once
                // setViewModel swaps or clears the model; LiveData updates only arrive while a
                // lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelFirstInput);
                if (viewModelFirstInput != null) {
                    // read viewModel.firstInput.get()
                    viewModelFirstInputGet = viewModelFirstInput.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thirdInputError
                    viewModelThirdInputError = viewModel.thirdInputError;
                }
                // Each later block repeats this read, register and get sequence with its own id
                // and bit: 1 with 0x2 here, and so on up to 8 with 0x100.
                updateLiveDataRegistration(1, viewModelThirdInputError);
                if (viewModelThirdInputError != null) {
                    // read viewModel.thirdInputError.get()
                    viewModelThirdInputErrorGet = viewModelThirdInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondInputError
                    viewModelSecondInputError = viewModel.secondInputError;
                }
                updateLiveDataRegistration(2, viewModelSecondInputError);
                if (viewModelSecondInputError != null) {
                    // read viewModel.secondInputError.get()
                    viewModelSecondInputErrorGet = viewModelSecondInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstInputError
                    viewModelFirstInputError = viewModel.firstInputError;
                }
                updateLiveDataRegistration(3, viewModelFirstInputError);
                if (viewModelFirstInputError != null) {
                    // read viewModel.firstInputError.get()
                    viewModelFirstInputErrorGet = viewModelFirstInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondInput
                    viewModelSecondInput = viewModel.secondInput;
                }
                updateLiveDataRegistration(4, viewModelSecondInput);
                if (viewModelSecondInput != null) {
                    // read viewModel.secondInput.get()
                    viewModelSecondInputGet = viewModelSecondInput.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthInputError
                    viewModelFourthInputError = viewModel.fourthInputError;
                }
                updateLiveDataRegistration(5, viewModelFourthInputError);
                if (viewModelFourthInputError != null) {
                    // read viewModel.fourthInputError.get()
                    viewModelFourthInputErrorGet = viewModelFourthInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                }
                updateLiveDataRegistration(6, viewModelButtonEnabled);
                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // buttonEnabled actually holds true, e.g. while the MediatorLiveData has no value
                // yet.
                viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thirdInput
                    viewModelThirdInput = viewModel.thirdInput;
                }
                updateLiveDataRegistration(7, viewModelThirdInput);
                if (viewModelThirdInput != null) {
                    // read viewModel.thirdInput.get()
                    viewModelThirdInputGet = viewModelThirdInput.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fourthInput
                    viewModelFourthInput = viewModel.fourthInput;
                }
                updateLiveDataRegistration(8, viewModelFourthInput);
                if (viewModelFourthInput != null) {
                    // read viewModel.fourthInput.get()
                    viewModelFourthInputGet = viewModelFourthInput.getValue();
                }
            }
        }
        // Views are written only for bits in the local copy; 0x200 or 0x400 alone refreshes all
        // nine targets, while a single LiveData bit touches one view.
        if ((dirtyFlags & 0x608L) != 0) {
            this.firstInputLayout.setError(viewModelFirstInputErrorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInputEdit, viewModelFirstInputGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on full invalidation, at construction or via invalidateAll. The before, on
            // and after callbacks are left null, so a text change reaches only the
            // InverseBindingListener, and a repeated call replaces the earlier watcher on the view
            // instead of adding a second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInputEdit, null, null, null, firstInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInputEdit, null, null, null, secondInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInputEdit, null, null, null, thirdInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInputEdit, null, null, null, fourthInputWatcher);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.secondInputLayout.setError(viewModelSecondInputErrorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInputEdit, viewModelSecondInputGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.thirdInputLayout.setError(viewModelThirdInputErrorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInputEdit, viewModelThirdInputGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.fourthInputLayout.setError(viewModelFourthInputErrorGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInputEdit, viewModelFourthInputGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Uses the unboxed value from above, which is false when buttonEnabled is null or
            // holds no value.
            this.doneButton.setEnabled(viewModelButtonEnabledGet);
        }
    }
	/* flag mapping
		flag 0 (0x1L): viewModel.firstInput
		flag 1 (0x2L): viewModel.thirdInputError
		flag 2 (0x4L): viewModel.secondInputError
		flag 3 (0x8L): viewModel.firstInputError
		flag 4 (0x10L): viewModel.secondInput
		flag 5 (0x20L): viewModel.fourthInputError
		flag 6 (0x40L): viewModel.buttonEnabled
		flag 7 (0x80L): viewModel.thirdInput
		flag 8 (0x100L): viewModel.fourthInput
		flag 9 (0x200L): viewModel
		flag 10 (0x400L): null
	flag mapping end*/
}
