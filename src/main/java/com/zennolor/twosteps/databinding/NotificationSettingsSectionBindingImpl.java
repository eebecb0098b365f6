/*
 * Concrete binding for the notification settings section card: it resolves the card, title,
 * recycler view and list frame from the inflated tree and pushes the view model's adapter,
 * decorator and title into them. State lives in mDirtyFlags, where bit 0x1 marks a new view model
 * and bit 0x2 a forced refresh; setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later clears the flags under the lock and applies them. No observable fields are
 * watched, so changes inside the model after it is set reach the views only through another
 * setViewModel or invalidateAll call.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class NotificationSettingsSectionBindingImpl extends NotificationSettingsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the list view's id to slot 3 of the bindings array so mapBindings can find that
        // view by id even though no expression targets it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public NotificationSettingsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 4-slot array: 0 the card root, 1 the title, 2 the
        // recycler view, 3 the list frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's lookup tag is cleared once the view has been found.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the forced-refresh bit so the first pass applies whatever model is set, even none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x2, which
                // executeBindings treats like a new model because both bits fall in mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the view model, the same id passed to notifyPropertyChanged below; any
        // other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags.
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
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.settings.notifications.NotificationSettingsSectionViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            com.github.nitrico.lastadapter.LastAdapter viewModelGetAdapter = null;
            java.lang.String viewModelTitle = null;
            com.zennolor.twosteps.ui.settings.notifications.NotificationsSettingsItemDecorator viewModelGetDecorator = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the adapter, decorator and title stay null and are still
                    // passed on, so the title receives null text.
                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelGetAdapter = viewModel.getAdapter();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getDecorator()
                        viewModelGetDecorator = viewModel.getDecorator();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Arguments three and four are always null here; only adapter and decorator come
                // from the model, and both calls run for either dirty bit.
                com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.mboundView2, viewModelGetAdapter, null, null, viewModelGetDecorator);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
