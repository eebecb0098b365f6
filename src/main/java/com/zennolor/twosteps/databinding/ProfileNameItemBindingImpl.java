/*
 * Shows a name item: the view model's name goes into a text view, an icon resource and its
 * visibility go into an image view, and an online flag goes into a third view. Changes set bits in
 * mDirtyFlags: 0x1 when the view model is replaced and 0x2 on invalidateAll. executeBindings runs
 * when either bit is in the 0x3 mask. No observables are registered, so values read from the view
 * model are refreshed only by another setViewModel or invalidateAll.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.utils.views.customText.CustomTextView;

public class ProfileNameItemBindingImpl extends ProfileNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-mapped views, so mapBindings fills only the four tagged slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ProfileNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, the name text, the icon image and the online view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileNameItemBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root_, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root_);
        // Forces a first pass so the views are set even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so the other bits need not
                // be kept.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is recognised; other ids return false without touching the view
        // model.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.user.vm.UserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.user.vm.UserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so the change cannot slip
            // between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Changes made during this pass set new bits and trigger a later pass instead of being
            // cleared here.
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        boolean viewModelZodiacVisible = false;
        boolean viewModelOnlineBoolean = false;
        com.zennolor.twosteps.ui.profile.user.vm.UserNameViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelIconJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the name null, both flags false and the icon Integer
                // null. safeUnbox then turns that null into 0, so the image view is given resource
                // id 0.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIconJavaLangObjectNull = viewModel.getIcon();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isZodiacVisible
                    viewModelZodiacVisible = viewModel.isZodiacVisible();
                    // read viewModel.online
                    viewModelOnlineBoolean = viewModel.isOnline();
                }


                // read ViewModelIcon
                viewModelIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconJavaLangObjectNull);
        }
        // The same 0x3 mask guards the reads and the writes, so views are written only in passes
        // that re-read the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            // The icon id is passed to the project's setImageResource adapter as an int, after
            // unboxing.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.mboundView2, viewModelIcon);
            // The icon's visibility follows isZodiacVisible through the visibility conversion, not
            // whether an icon id is present.
            this.mboundView2.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelZodiacVisible));
            // The online flag goes to the third view through setOnline; without a view model it
            // receives false.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setOnline(this.mboundView3, viewModelOnlineBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
