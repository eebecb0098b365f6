/*
 * Binds one notification-settings row (image, title, switcher and divider inside a
 * ConstraintLayout root) to a NotificationSettingsItemViewModel. Setting the view model, or a
 * change in any of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and reads only the values whose bits are
 * set. It re-registers observers on the observable fields and pushes the values into the views.
 * Bit 3 (the view model) and bit 4 (invalidateAll) are in every mask, so either one refreshes all
 * four views.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationItemSwitcherBindingImpl extends NotificationItemSwitcherBinding  {

    /**
     * Both stay null because this layout has no include and no views found only by id, so every
     * view comes from the tagged slots that mapBindings fills.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 is the ConstraintLayout root, 1 the image, 2 the title, 3
     * the switcher and 4 the divider.
     */
    public NotificationItemSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching cases 0 to 2 in
        // onFieldChange; the array indexes must line up with the parent's parameter order, which
        // is divider, image, switcher, title.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zennolor.twosteps.utils.views.Switcher) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view is held in a field, the tags that mapBindings used to find it are
        // cleared.
        this.divider.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switcher.setTag(null);
        this.title.setTag(null);
        // invalidateAll must come last, after every field is assigned, because the rebind it
        // requests reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so only bit 4 remains; bit 4 is in every mask (0x1f, 0x19,
        // 0x18, 0x1a, 0x1c), so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock its writers use, so a bit set on another thread
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and any other id returns false; a value that is not a
     * NotificationSettingsItemViewModel fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 3 is in every mask, so a new view model, null included, refreshes all views and moves
     * all three observer registrations on the next pass.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
     * isNeedAddListener, 1 is switcherState and 2 is dividerVisibility. It returns true only when
     * a dirty bit was set, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedAddListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSwitcherState((androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsNeedAddListener(androidx.databinding.ObservableBoolean ViewModelIsNeedAddListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is only in masks 0x1f and 0x1a, so a state change rereads switcherState and calls
     * setIsSwitchOn without touching the other views.
     */
    private boolean onChangeViewModelSwitcherState(androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> ViewModelSwitcherState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is only in masks 0x1f and 0x1c, so the next pass reads and writes only the divider
     * visibility.
     */
    private boolean onChangeViewModelDividerVisibility(androidx.databinding.ObservableBoolean ViewModelDividerVisibility, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch uses the same object. When it is null, the
        // defaults below (null, false, 0) are what reach the views.
        com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        com.zennolor.twosteps.utils.views.Switcher.OnSelectedChangeListener viewModelSwitchListener = null;
        com.zennolor.twosteps.utils.views.Switcher.Status viewModelSwitcherStateGet = null;
        boolean viewModelDividerVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelDividerVisibility = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.utils.views.Switcher.Status> viewModelSwitcherState = null;
        androidx.databinding.ObservableBoolean viewModelIsNeedAddListener = null;
        android.graphics.drawable.Drawable viewModelImage = null;
        int viewModelImageVisibility = 0;
        boolean viewModelIsNeedAddListenerGet = false;

        // 0x1f covers all five bits, so with nothing dirty every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, dirtyFlags 0x1 (only isNeedAddListener
            // changed) gives 0x1 & 0x19 = 0x1, so this block and setSwitcherListener run and
            // nothing else does.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchListener
                        viewModelSwitchListener = viewModel.getSwitchListener();
                        // read viewModel.isNeedAddListener
                        viewModelIsNeedAddListener = viewModel.isNeedAddListener();
                    }
                    // Slot 0's observer moves to the current observable, and a null observable
                    // drops the registration; this must run before the get so later changes are
                    // seen.
                    updateRegistration(0, viewModelIsNeedAddListener);


                    if (viewModelIsNeedAddListener != null) {
                        // read viewModel.isNeedAddListener.get()
                        viewModelIsNeedAddListenerGet = viewModelIsNeedAddListener.get();
                    }
            }
            // 0x18 is bits 3 and 4 only. Title, image and image visibility are read through
            // getters with no observer, so they refresh only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                        // read viewModel.getImageVisibility()
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
            }
            // 0x1a is bits 1, 3 and 4; the registration below puts slot 1 on the current
            // switcherState.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.switcherState
                        viewModelSwitcherState = viewModel.getSwitcherState();
                    }
                    updateRegistration(1, viewModelSwitcherState);


                    if (viewModelSwitcherState != null) {
                        // read viewModel.switcherState.get()
                        viewModelSwitcherStateGet = viewModelSwitcherState.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4; a null dividerVisibility leaves the value false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
                    updateRegistration(2, viewModelDividerVisibility);


                    if (viewModelDividerVisibility != null) {
                        // read viewModel.dividerVisibility.get()
                        viewModelDividerVisibilityGet = viewModelDividerVisibility.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view only receives a value that was read
        // in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.divider.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelDividerVisibilityGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the drawable and text are set to null and the visibility
            // stays 0, which is View.VISIBLE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelImage);
            this.image.setVisibility(viewModelImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null Status is passed on when switcherState or the view model is null.
            com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setIsSwitchOn(this.switcher, viewModelSwitcherStateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The listener and the isNeedAddListener value are passed together, because mask 0x19
            // covers a change in either one.
            com.zennolor.twosteps.utils.bindAdapters.SwitcherBindAdapterKt.setSwitcherListener(this.switcher, viewModelSwitchListener, viewModelIsNeedAddListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNeedAddListener
        flag 1 (0x2L): viewModel.switcherState
        flag 2 (0x4L): viewModel.dividerVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
