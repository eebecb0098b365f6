/*
 * Binds a stub screen's view model to a scrolling layout holding a title text, a body text and one
 * button. Three ObservableField<String> values from the view model feed the body, the button label
 * and the title. Each of these values has its own bit in mDirtyFlags. A change to any of them, or
 * a new view model, sets bits and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock, re-reads only the values whose bits are set, re-registers listeners for
 * them and pushes the text to the views. A button click reaches _internalCallbackOnClick through a
 * shared callback object, and that method runs the view model's button action.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PeopleNearbyBaseStubLayoutBindingImpl extends PeopleNearbyBaseStubLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null here, so mapBindings receives no included-layout or id-only view tables
     * when it collects the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    /**
     * The bits follow the mapping below. The field starts with every bit set, but the
     * constructor's invalidateAll call replaces that with 0x10 before any binding pass.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.stubText
        flag 1 (0x2L): viewModel.borderlessButtonText
        flag 2 (0x4L): viewModel.stubTitleText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public PeopleNearbyBaseStubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views of the layout in an array indexed by binding slot, 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeopleNearbyBaseStubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable values, matching local field ids 0 to 2 in
        // onFieldChange. bindings[3] is the button.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            );
        this.btnStartDating.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // This must run after the view fields are assigned, since the first executeBindings pass
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x10 is set. Every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) includes 0x10, so one pass rebinds
                // all three texts and attaches the click listener.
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
        // 9 is the variable id for viewModel. Any other id is ignored and reported as not set.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.map.people.nearby.stubs.PeopleNearbyBaseStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.people.nearby.stubs.PeopleNearbyBaseStubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three text masks, so a new view model re-reads every text. It
            // leaves 0x10 clear, so the click listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is stubText,
        // 1 is borderlessButtonText and 2 is stubTitleText. Returning true tells the base class
        // that a rebind is owed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBorderlessButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStubTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStubText(androidx.databinding.ObservableField<java.lang.String> ViewModelStubText, int fieldId) {
        // fieldId 0 is a change of the field's whole value, and only that marks the title text
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBorderlessButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelBorderlessButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelStubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBorderlessButtonTextGet = null;
        com.zennolor.twosteps.ui.map.people.nearby.stubs.PeopleNearbyBaseStubViewModel viewModel = mViewModel;
        java.lang.String viewModelStubTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStubText = null;
        java.lang.String viewModelStubTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBorderlessButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStubTitleText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The mask 0x19 is stubText (0x1) | viewModel (0x8) | first pass (0x10). For example,
            // if only stubText changed, dirtyFlags is 0x1, so this block runs while the 0x1a and
            // 0x1c checks fail and the other two texts are left as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read PeopleNearbyBaseStubViewModel.stubText
                    viewModelStubText = viewModel.getStubText();
                }
                // With a null view model this registers null, which drops the listener on the
                // previous model's field so it no longer triggers rebinds.
                updateRegistration(0, viewModelStubText);

                // When the field is missing, the text stays null and the view is given null.
                if (viewModelStubText != null) {
                    // read PeopleNearbyBaseStubViewModel.stubText.get()
                    viewModelStubTextGet = viewModelStubText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read PeopleNearbyBaseStubViewModel.borderlessButtonText
                    viewModelBorderlessButtonText = viewModel.getBorderlessButtonText();
                }
                updateRegistration(1, viewModelBorderlessButtonText);

                if (viewModelBorderlessButtonText != null) {
                    // read PeopleNearbyBaseStubViewModel.borderlessButtonText.get()
                    viewModelBorderlessButtonTextGet = viewModelBorderlessButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read PeopleNearbyBaseStubViewModel.stubTitleText
                    viewModelStubTitleText = viewModel.getStubTitleText();
                }
                updateRegistration(2, viewModelStubTitleText);

                if (viewModelStubTitleText != null) {
                    // read PeopleNearbyBaseStubViewModel.stubTitleText.get()
                    viewModelStubTitleTextGet = viewModelStubTitleText.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the listener is attached just once, on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnStartDating.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartDating, viewModelBorderlessButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStubTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStubTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing,
        // and a null action is skipped.
        com.zennolor.twosteps.ui.map.people.nearby.stubs.PeopleNearbyBaseStubViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            Function0<Unit> viewModelOnBorderlessButtonPress = viewModel.getOnBorderlessButtonPress();
            if (viewModelOnBorderlessButtonPress != null) {
                viewModelOnBorderlessButtonPress.invoke();
            }
        }
    }
}
