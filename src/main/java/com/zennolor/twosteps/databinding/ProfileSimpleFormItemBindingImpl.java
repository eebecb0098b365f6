/*
 * Binds one profile form row, made of an icon, a single text row and a divider inside a frame, to
 * the six observable fields of a SimpleFormItemViewModel. Setting the view model or a change in
 * any observed field sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and re-reads only the fields whose own bit, the view-model bit or the
 * full-rebind bit is set. It then re-registers listeners on those fields and pushes the values
 * into the views through the bind adapters. The change handlers, setViewModel, invalidateAll and
 * executeBindings share one bit layout, so adding a field means updating every mask together.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileSimpleFormItemBindingImpl extends ProfileSimpleFormItemBinding  {

    /**
     * Both static tables are null because this layout has no included layouts and no views mapped
     * by id alone; mapBindings receives them as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-5: observable fields of the view model, bit 6: view model, bit 7: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout sits at binding slot 0; it only has its tag cleared and never receives
     * a bound value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The slot count of 4 covers the root (0), the icon (1), the text row (2) and the divider (3),
     * which are the indexes the private constructor casts.
     */
    public ProfileSimpleFormItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSimpleFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each case 0 to 5 in
        // onFieldChange and one dirty bit each.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the mapped views once they are held in fields.
        this.formItemIcon.setTag(null);
        this.formsDivider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singleRow.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit alone, so the first executeBindings
        // runs every block because each mask includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x80 on its own already makes every
        // update block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit that executeBindings has not yet consumed counts as pending; the read takes
        // the same lock that writers use.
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
        // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.SimpleFormItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.SimpleFormItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleTextSize((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelItemIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBold((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings> ViewModelTitleText, int fieldId) {
        // Only a change reported with fieldId 0 dirties the row; any other fieldId returns false
        // and schedules nothing. The other five handlers follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(androidx.databinding.ObservableInt ViewModelTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextSize(androidx.databinding.ObservableFloat ViewModelTitleTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemIcon(androidx.databinding.ObservableInt ViewModelItemIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerVisibility(androidx.databinding.ObservableInt ViewModelDividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBold(androidx.databinding.ObservableBoolean ViewModelBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under the lock, while the views are updated outside
        // it. A field change that arrives mid-update therefore sets a fresh bit for another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0, 0f and false, and these defaults reach the views when the
        // view model or an observable is null; for example, the divider gets visibility 0 and the
        // row gets a NORMAL typeface.
        com.zennolor.twosteps.ui.profile.user.vm.SimpleFormItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings> viewModelTitleText = null;
        androidx.databinding.ObservableInt viewModelTitleTextColor = null;
        androidx.databinding.ObservableFloat viewModelTitleTextSize = null;
        androidx.databinding.ObservableInt viewModelItemIcon = null;
        int viewModelItemIconGet = 0;
        int viewModelDividerVisibilityInt = 0;
        androidx.databinding.ObservableInt viewModelDividerVisibility = null;
        androidx.databinding.ObservableBoolean viewModelBold = null;
        boolean viewModelBoldGet = false;
        int viewModelTitleTextColorInt = 0;
        float viewModelTitleTextSizeFloat = 0f;
        com.zennolor.twosteps.utils.bindAdapters.AutoLinkTextSettings viewModelTitleTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means bit 0 (title text), bit 6 (view model) or bit 7 (full rebind). For
            // example, a change to the title color alone leaves dirtyFlags at 0x2, so this block
            // is skipped and only the 0xc2 block and its setTextColor call run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Ties slot 0 to the current observable, which may be null, so that its later
                    // changes come back through onFieldChange as local field 0. Because this runs
                    // on each re-read, a new view model moves the listener onto its own field.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        viewModelTitleTextColor = viewModel.getTitleTextColor();
                    }
                    updateRegistration(1, viewModelTitleTextColor);


                    if (viewModelTitleTextColor != null) {
                        // read viewModel.titleTextColor.get()
                        viewModelTitleTextColorInt = viewModelTitleTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextSize
                        viewModelTitleTextSize = viewModel.getTitleTextSize();
                    }
                    updateRegistration(2, viewModelTitleTextSize);


                    if (viewModelTitleTextSize != null) {
                        // read viewModel.titleTextSize.get()
                        viewModelTitleTextSizeFloat = viewModelTitleTextSize.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemIcon
                        viewModelItemIcon = viewModel.getItemIcon();
                    }
                    updateRegistration(3, viewModelItemIcon);


                    if (viewModelItemIcon != null) {
                        // read viewModel.itemIcon.get()
                        viewModelItemIconGet = viewModelItemIcon.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
                    updateRegistration(4, viewModelDividerVisibility);


                    if (viewModelDividerVisibility != null) {
                        // read viewModel.dividerVisibility.get()
                        viewModelDividerVisibilityInt = viewModelDividerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bold
                        viewModelBold = viewModel.getBold();
                    }
                    updateRegistration(5, viewModelBold);


                    if (viewModelBold != null) {
                        // read viewModel.bold.get()
                        viewModelBoldGet = viewModelBold.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBoldGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Each view update reuses the mask of the read block that produced its value, so a view is
        // touched only when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.formItemIcon, viewModelItemIconGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.formsDivider.setVisibility(viewModelDividerVisibilityInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.TextViewBindAdaptersKt.setAutoLinkTextOrSimple(this.singleRow, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.singleRow.setTextColor(viewModelTitleTextColorInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setPxTextSize(this.singleRow, viewModelTitleTextSizeFloat);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A true bold value maps to Typeface.BOLD; false, including a missing view model or
            // field, maps to Typeface.NORMAL.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setTextTypeface(this.singleRow, ((viewModelBoldGet) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
        }
    }
}
