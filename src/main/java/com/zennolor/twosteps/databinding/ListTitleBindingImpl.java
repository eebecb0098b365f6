/*
 * Shows a title row from a ListTitleViewModel. The view model's background and title go to the
 * root and the first text view. Three observables drive the second text view: a visibility
 * boolean, a side padding float and a counter string. Each observable has its own slot and dirty
 * bit (0x1, 0x2, 0x4), setViewModel sets 0x8 and invalidateAll sets 0x10. As a result,
 * executeBindings re-reads only the branches whose masks match.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.ui.chat.vm.stubs.ListTitleViewModel;

@SuppressWarnings("unchecked")
public class ListTitleBindingImpl extends ListTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its layout tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView1;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView2;
    // dirty flag bits, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is the visibility boolean, 1 the padding float and 2 the
        // counter text.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x1f, 0x19, 0x1a, 0x1c, 0x18), so a full
                // invalidation refreshes all views.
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
        if (9 == variableId) {
            setViewModel((ListTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also part of every mask, so a new view model re-reads and re-registers all
            // three observables as well as the background and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit, so a change to one observable refreshes only its view
        // property.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCounterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCounterSidePadding((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelCounterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCounterVisible(androidx.databinding.ObservableBoolean ViewModelIsCounterVisible, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterSidePadding(androidx.databinding.ObservableFloat ViewModelCounterSidePadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterText(androidx.databinding.ObservableField<java.lang.String> ViewModelCounterText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsCounterVisibleViewVISIBLEViewGONE = 0;
        ListTitleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsCounterVisible = null;
        float ViewModelCounterSidePadding = 0f;
        boolean viewModelIsCounterVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCounterText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCounterTextGet = null;
        android.graphics.drawable.Drawable viewModelBackground = null;
        androidx.databinding.ObservableFloat ViewModelCounterSidePadding1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines invalidateAll, setViewModel and the visibility bit. A counter text
            // change sets only 0x4, and 0x4 & 0x19 is 0, so visibility is not recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCounterVisible
                    ViewModelIsCounterVisible = viewModel.isCounterVisible();
                }
                // Moves slot 0's listener to the current boolean, or drops it when the boolean is
                // null.
                updateRegistration(0, ViewModelIsCounterVisible);


                // If the view model or its boolean is null, false is passed to visibility(...).
                if (ViewModelIsCounterVisible != null) {
                    // read viewModel.isCounterVisible.get()
                    viewModelIsCounterVisibleGet = ViewModelIsCounterVisible.get();
                }

                // read com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModel.isCounterVisible.get())
                ViewModelIsCounterVisibleViewVISIBLEViewGONE = com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsCounterVisibleGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.counterSidePadding
                    ViewModelCounterSidePadding1 = viewModel.getCounterSidePadding();
                }
                updateRegistration(1, ViewModelCounterSidePadding1);


                // If the padding observable is null, ViewModelCounterSidePadding stays 0f, and
                // start and end padding are both set to 0.
                if (ViewModelCounterSidePadding1 != null) {
                    // read viewModel.counterSidePadding.get()
                    ViewModelCounterSidePadding = ViewModelCounterSidePadding1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.counterText
                    ViewModelCounterText = viewModel.getCounterText();
                }
                updateRegistration(2, ViewModelCounterText);


                if (ViewModelCounterText != null) {
                    // read viewModel.counterText.get()
                    viewModelCounterTextGet = ViewModelCounterText.get();
                }
            }
            // Background and title are not observable, so they are re-read only on setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same value is applied to start and end, so the counter's horizontal padding is
            // symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView2, ViewModelCounterSidePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView2, ViewModelCounterSidePadding);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCounterTextGet);
        }
        // Bit 0x1 alone reaches this step, so visibility follows the boolean without touching text
        // or padding.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(ViewModelIsCounterVisibleViewVISIBLEViewGONE);
        }
    }
}
