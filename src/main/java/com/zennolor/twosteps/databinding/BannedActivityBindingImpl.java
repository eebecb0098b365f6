/*
 * Binds a BannedActivityViewModel to the banned-screen layout: the view model's title, description
 * and complain-button visibility go into two text views and a button, and clicks on two buttons
 * call back into the view model. Each change sets bits in the shared mDirtyFlags word under the
 * instance lock and then requests a rebind. executeBindings takes and clears those bits and
 * refreshes only the views whose bits are set. The title and visibility observables are registered
 * as local fields 0 and 1, so their change callbacks arrive through onFieldChange. Clicks pass
 * through two OnClickListener wrappers that carry source ids 1 and 2 into
 * _internalCallbackOnClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

/**
 * Besides holding the bound views, the class is the click Listener target for its own wrappers,
 * which lets one switch on the source id dispatch both buttons.
 */
public class BannedActivityBindingImpl extends BannedActivityBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the fragment container, which has no binding expression, so mapBindings still
        // stores it, in slot 5; the array size 6 passed below covers slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_for_complains_fragments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback35;

    public BannedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot view array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BannedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots used by updateRegistration (title and
        // isComplainVisible), and each slot is cast to the exact view type the parent expects, so
        // a layout that reorders or retypes these views fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnComplain.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // The tags on the captured views are cleared before setRootTag, which ties this binding to
        // root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback36 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings sees bit 0x8 and attaches the listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced; 0x8 is in every
                // mask checked later (0x8 & 0xd = 0x8, 0x8 & 0xc = 0x8, 0x8 & 0xe = 0x8), so one
                // invalidation refreshes every view and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.banned.BannedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.banned.BannedActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside each read mask (0xd, 0xc, 0xe), so a new view model re-reads
            // and re-registers every field, but it leaves out 0x8, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the title
        // observable and 1 for the visibility observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsComplainVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 signals that the observable's own value changed; any other property id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComplainVisible(androidx.databinding.ObservableBoolean ViewModelIsComplainVisible, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennolor.twosteps.ui.banned.BannedActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelIsComplainVisible = null;
        boolean viewModelIsComplainVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xf covers all four flags, so when none are set the whole read phase is skipped and
        // every local keeps its null or false default.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins the title (0x1), view model (0x4) and invalidate (0x8) bits; with
            // dirtyFlags 0x2, a visibility change alone, 0x2 & 0xd = 0 and the title is neither
            // read nor set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registering slot 0 with the current observable, or null when there is no
                    // view model, moves the change listener to whatever ObservableField the view
                    // model now returns.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Description is read as a plain value and never registered, so it refreshes only when
            // the view model is set or all bindings are invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplainVisible
                        viewModelIsComplainVisible = viewModel.isComplainVisible();
                    }
                    // Slot 1 tracks the visibility observable the same way slot 0 tracks the
                    // title.
                    updateRegistration(1, viewModelIsComplainVisible);


                    // With no view model or no observable, the value stays false and that false is
                    // still sent to the button below.
                    if (viewModelIsComplainVisible != null) {
                        // read viewModel.isComplainVisible.get()
                        viewModelIsComplainVisibleGet = viewModelIsComplainVisible.get();
                    }
            }
        }
        // Bit 0x8 is set only by the starting value and by invalidateAll, so the listeners are
        // attached once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnComplain.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The boolean passes through BindingConversionsKt.visibility, and its result goes to
            // setVisibility on the complain button.
            this.btnComplain.setVisibility(BindingConversionsKt.visibility(viewModelIsComplainVisibleGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelTitleGet is still null here when the view model or its title observable is
            // null, and that null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local and checks it, so a click while no view
        // model is set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.logout()
                com.zennolor.twosteps.ui.banned.BannedActivityViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logout();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.complainOnBan()
                com.zennolor.twosteps.ui.banned.BannedActivityViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.complainOnBan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.isComplainVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
