/*
 * Connects a LogoutBaseViewModel to a card layout. The title, description and button texts go to
 * text views, the isProgressVisible ObservableBoolean drives frameLayout's visibility, and clicks
 * on the two buttons call back into the view model. Three dirty bits track what changed: the
 * observable (0x1), the view model reference (0x2) and the whole binding (0x4). executeBindings
 * applies only the matching parts. The observable is watched through updateRegistration at local
 * field 0, and its changes arrive in onFieldChange, which sets 0x1 so the next pass refreshes only
 * visibility.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class LogoutBaseLoyoutBindingImpl extends LogoutBaseLoyoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression but are still exposed get fixed slots 6 to 10 by
        // id. Slots 0 to 5 are filled from the tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.trash, 8);
        sViewsWithIds.put(R.id.firstDivider, 9);
        sViewsWithIds.put(R.id.secondDivider, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback1;
    @Nullable
    private final com.zennolor.twosteps.generated.callback.OnClickListener mCallback2;

    public LogoutBaseLoyoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root card, five bound views, and the five id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LogoutBaseLoyoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for isProgressVisible.
        super(bindingComponent, root, 1
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[10]
            , (com.zennolor.twosteps.utils.views.customText.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.description.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 refreshes the texts and re-reads isProgressVisible, which moves the
            // observable registration to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one ever registered, so any other id reports no
                // change.
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Field id 0 means the whole observable changed, which is how an ObservableBoolean reports
        // set(). Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelNegativeButtonText = null;
        java.lang.String viewModelPositiveButtonText = null;
        com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleRes = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Texts are read only when the view model or the whole binding changed. With a
                // null view model they stay null and are passed to setText as null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.negativeButtonText
                    viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    // read viewModel.positiveButtonText
                    viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                }

                // The observable is re-read on every pass that enters this block, including one
                // triggered only by 0x1, so the registration always follows the current model.
                if (viewModel != null) {
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                // Registers a listener on the current ObservableBoolean at slot 0 and drops the
                // one on any previous object. Passing null, which happens when there is no view
                // model, leaves nothing watched and the progress flag false.
                updateRegistration(0, viewModelIsProgressVisible);


                if (viewModelIsProgressVisible != null) {
                    // read viewModel.isProgressVisible.get()
                    viewModelIsProgressVisibleRes = viewModelIsProgressVisible.get();
                }
        }
        // Example: after the observable flips, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0, the texts
        // are skipped, while 0x1 & 0x7 below lets visibility update.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, viewModelNegativeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.frameLayout.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsProgressVisibleRes));
        }
        // Listeners are attached only on a whole-binding pass, the first one coming right after
        // construction. They read mViewModel at click time, so they need no reset when the model
        // is replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.negativeButton.setOnClickListener(mCallback1);
            this.positiveButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens. A click that comes before any view model is
        // set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.negativeButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zennolor.twosteps.ui.account.dialog.logout.LogoutBaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.positiveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgressVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
