/*
 * Binds an EditProfilePhotosItemViewModel to the photos item layout. The title observable fills
 * the title text, the isNotificationVisible observable shows or hides the notification through
 * BindingConversionsKt.visibility, and the view model's adapter and managerBuilder set up the
 * RecyclerView. Pending work is kept as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * two onChange handlers set bits and request a rebind, and executeBindings takes and clears the
 * mask under the lock and updates only the views whose bits are set. The title and
 * isNotificationVisible observables are re-registered as local fields 0 and 1 on each matching
 * pass.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditProfilePhotosItemBindingImpl extends EditProfilePhotosItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id-to-index table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditProfilePhotosItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots (0 is the root ConstraintLayout, 1 is title, 2 is list and 3
        // is notification), and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditProfilePhotosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, title and isNotificationVisible; the adapter and the
        // manager builder are plain values that are read but not observed.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[3]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notification.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in 0xc, 0xd and 0xe, so the first pass updates the list, the
        // title and the notification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already reaches every view update.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9: id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.profile.own.vm.EditProfilePhotosItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.profile.own.vm.EditProfilePhotosItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe, so a new view model rebinds all three views, which
            // includes a fresh initRecyclerView call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 is isNotificationVisible, as registered in executeBindings;
        // any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotificationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationVisible(androidx.databinding.ObservableBoolean ViewModelIsNotificationVisible, int fieldId) {
        // Bit 0x2 reaches only the 0xe checks, so a visibility change leaves the title and the
        // list untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing the mask under the lock lets changes that arrive during this pass set new
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        java.lang.CharSequence viewModelTitleGet = null;
        boolean viewModelIsNotificationVisibleGet = false;
        com.zennolor.twosteps.ui.profile.own.vm.EditProfilePhotosItemViewModel viewModel = mViewModel;
        int booleanVisibilityViewModelIsNotificationVisibleGetViewVISIBLEViewGONE = 0;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.StaggeredGrid viewModelManagerBuilder = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsNotificationVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit 0x4 plus the full-refresh bit 0x8, so the list is set up
            // again only in those cases and never on a title or visibility change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.managerBuilder
                        viewModelManagerBuilder = viewModel.getManagerBuilder();
                    }
            }
            // 0xd adds the title bit 0x1 to those two bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null when there is no view model drops the old title observable,
                    // so it stops triggering rebinds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe adds the visibility bit 0x2 to the view model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotificationVisible
                        viewModelIsNotificationVisible = viewModel.isNotificationVisible();
                    }
                    updateRegistration(1, viewModelIsNotificationVisible);


                    // When the view model or the observable is null,
                    // viewModelIsNotificationVisibleGet stays false, and that false still goes
                    // through visibility, so the notification takes whatever state visibility
                    // gives for false.
                    if (viewModelIsNotificationVisible != null) {
                        // read viewModel.isNotificationVisible.get()
                        viewModelIsNotificationVisibleGet = viewModelIsNotificationVisible.get();
                    }


                    // read BindingConversions.visibility(viewModel.isNotificationVisible.get())
                    booleanVisibilityViewModelIsNotificationVisibleGetViewVISIBLEViewGONE = com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsNotificationVisibleGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A missing view model leaves both adapter and manager builder null, and
            // initRecyclerView receives those nulls.
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int returned by visibility is applied directly to the notification.
            this.notification.setVisibility(booleanVisibilityViewModelIsNotificationVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isNotificationVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
