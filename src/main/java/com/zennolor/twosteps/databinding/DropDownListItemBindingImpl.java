/*
 * Binds a TitleWithIconViewModel to a frame holding an icon image and a title text. Each of the
 * three observables, icon, isIconVisible and title, has its own slot and dirty bit (0x1, 0x2,
 * 0x4). setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the
 * bits, re-reads only the values whose masks match, and updates just the matching view properties.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DropDownListItemBindingImpl extends DropDownListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.zennolor.twosteps.utils.views.customText.CustomTextView mboundView2;

    private long mDirtyFlags = -1L;

    public DropDownListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views with no id table: 0 the root frame, 1 the icon image, 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DropDownListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 icon, 1 isIconVisible, 2 title.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so one pass refreshes all
                // views.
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.TitleWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.TitleWithIconViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit and reports a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIconVisible(androidx.databinding.ObservableBoolean ViewModelIsIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Snapshot and reset happen together so no change is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        int _int = 0;
        boolean viewModelIsIconVisibleInt = false;
        androidx.databinding.ObservableBoolean viewModelIsIconVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.zennolor.twosteps.ui.profile.own.vm.TitleWithIconViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelIconGet = null;
        boolean viewModelIsIconVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers an icon change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // A null observable drops the listener held in slot 0.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                // safeUnbox turns a null icon into 0, so with no view model or an empty icon field
                // setImageResource receives 0.
                _int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGet);
            }
            // Example: a visibility change alone sets 0x2; 0x2 & 0x1a is non-zero, while 0x2 &
            // 0x19 and 0x2 & 0x1c are zero, so only visibility is updated; with no view model it
            // stays false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isIconVisible
                    viewModelIsIconVisible = viewModel.isIconVisible();
                }
                updateRegistration(1, viewModelIsIconVisible);


                if (viewModelIsIconVisible != null) {
                    // read viewModel.isIconVisible.get()
                    viewModelIsIconVisibleGet = viewModelIsIconVisible.get();
                }


                // read viewModel.isIconVisible.get() ? true : false
                viewModelIsIconVisibleInt = ((viewModelIsIconVisibleGet) ? (true) : (false) );
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // A null observable drops the listener held in slot 2.
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.mboundView1, _int);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // visibility turns the boolean into the int that setVisibility takes.
            this.mboundView1.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsIconVisibleInt));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null title is passed on when there is no view model or the field is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
}
