/*
 * Keeps the ads_loader views in step with an AdsWithLoaderViewModel whose currentProgress,
 * progressMax, title and isCloseAdsLoaderVisible are observables and whose type is a plain int.
 * executeBindings reads each observable and registers it in slots 0 to 3 with updateRegistration;
 * a later change arrives at onFieldChange, which ORs that slot's bit into mDirtyFlags and returns
 * true so the base class schedules another pass. Bits 0x10 (new model) and 0x20 (initial pass) are
 * in every mask, so either one refreshes all views, while one observable's change rewrites only
 * its own views. Clicking close calls closeAdsLoader on the current model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class AdsLoaderBindingImpl extends AdsLoaderBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id-only slot is progress at 5; slots 0 to 4 are the flipper root, text, title,
        // the id-less ProgressBar and close.
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.ViewFlipper mboundView0;
    /**
     * ProgressBar without an id whose max and progress follow the model; the progress field from
     * the base class is never written here.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback43;

    public AdsLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdsLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one registration slot per observable read from the model.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.ViewFlipper) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, e.g. 0x31 & 0x20 = 0x20, so
                // this single bit refreshes everything.
                mDirtyFlags = 0x20L;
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
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ads.AdsWithLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ads.AdsWithLoaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask except 0x20 alone, so a new model rereads and
            // re-registers all four observables; only the click listener is left untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // depends on that slot order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCloseAdsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCurrentProgress(androidx.databinding.ObservableInt ViewModelCurrentProgress, int fieldId) {
        // Other field ids return false, so no pass is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                // Example: a currentProgress change sets 0x1; on the next pass only the 0x31 tests
                // match, so only setProgress runs.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableInt ViewModelProgressMax, int fieldId) {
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
    private boolean onChangeViewModelIsCloseAdsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsCloseAdsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock lets changes made during this pass set bits for
            // the following pass.
            mDirtyFlags = 0;
        }
        int viewModelCurrentProgress = 0;
        int viewModelProgressMax = 0;
        // Reading the field once keeps the pass consistent if setViewModel runs meanwhile.
        com.zennolor.twosteps.ads.AdsWithLoaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCurrentProgressJavaLangObjectNull = null;
        int viewModelType = 0;
        androidx.databinding.ObservableBoolean viewModelIsCloseAdsLoaderVisible = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelProgressMaxJavaLangObjectNull = null;
        boolean viewModelIsCloseAdsLoaderVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleJavaLangObjectNull = null;

        // 0x3f is all six bits together, so any pending bit sends the pass into the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProgress
                        viewModelCurrentProgressJavaLangObjectNull = viewModel.getCurrentProgress();
                    }

                    // Called even with null, so an observable registered earlier in slot 0 stops
                    // sending changes once the model no longer provides it.
                    updateRegistration(0, viewModelCurrentProgressJavaLangObjectNull);


                    if (viewModelCurrentProgressJavaLangObjectNull != null) {
                        // read viewModel.currentProgress.get()
                        viewModelCurrentProgress = viewModelCurrentProgressJavaLangObjectNull.get();
                    }
            }
            // With a null model or null observable the max stays 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMaxJavaLangObjectNull = viewModel.getProgressMax();
                    }

                    updateRegistration(1, viewModelProgressMaxJavaLangObjectNull);


                    if (viewModelProgressMaxJavaLangObjectNull != null) {
                        // read viewModel.progressMax.get()
                        viewModelProgressMax = viewModelProgressMaxJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleJavaLangObjectNull = viewModel.getTitle();
                    }

                    updateRegistration(2, viewModelTitleJavaLangObjectNull);


                    if (viewModelTitleJavaLangObjectNull != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitleJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCloseAdsLoaderVisible
                        viewModelIsCloseAdsLoaderVisible = viewModel.isCloseAdsLoaderVisible();
                    }

                    // When the model or this observable is null, the close button's visibility is
                    // computed from false.
                    updateRegistration(3, viewModelIsCloseAdsLoaderVisible);


                    if (viewModelIsCloseAdsLoaderVisible != null) {
                        // read viewModel.isCloseAdsLoaderVisible.get()
                        viewModelIsCloseAdsLoaderVisibleGet = viewModelIsCloseAdsLoaderVisible.get();
                    }
            }
            // type is not registered, so it is reread only when 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the initial pass; the listener reads the model at click time.
            this.close.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.close.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsCloseAdsLoaderVisibleGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the model's type and the flipper root to showChild; with a null model the
            // value is 0.
            com.zennolor.twosteps.utils.bindAdapters.ViewFlipperBindAdapterKt.showChild(this.mboundView0, viewModelType);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Max is written before progress, so when both change in one pass the progress is set
            // against the new maximum.
            this.mboundView3.setMax(viewModelProgressMax);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setProgress(viewModelCurrentProgress);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both text views receive the same title string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ads.AdsWithLoaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeAdsLoader();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProgress
        flag 1 (0x2L): viewModel.progressMax
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isCloseAdsLoaderVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
