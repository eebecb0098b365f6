/*
 * Keeps the gender VIP popup's views in step with a GenderVipViewModel: it writes the model's
 * three photo ids, its movement method, its title and its rules text into views, and routes clicks
 * on two views back to the model. A 4-bit dirty mask records what changed; setViewModel,
 * invalidateAll and change callbacks from the two observed ObservableFields set bits and request a
 * rebind. executeBindings later reads and clears the mask and updates only the views whose inputs
 * were flagged. Clicks reach _internalCallbackOnClick through two listener objects tagged with
 * source ids 1 and 2.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

/**
 * Implements the click callback interface so that one method can dispatch both listeners by their
 * numeric source id.
 */
public class GenderVipLayoutBindingImpl extends GenderVipLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and put in slots 8 to 24 of
        // the bindings array. Slots 0 to 7 hold the root and the seven views that have
        // expressions, which are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 8);
        sViewsWithIds.put(R.id.rightGuideline, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.personalPlanTitle, 11);
        sViewsWithIds.put(R.id.firstLIneBarrier, 12);
        sViewsWithIds.put(R.id.imageNoAds, 13);
        sViewsWithIds.put(R.id.titleNoAds, 14);
        sViewsWithIds.put(R.id.imageNoLimits, 15);
        sViewsWithIds.put(R.id.titleNoLimits, 16);
        sViewsWithIds.put(R.id.secondLIneBarrier, 17);
        sViewsWithIds.put(R.id.thirdLIneBarrier, 18);
        sViewsWithIds.put(R.id.imageHearts, 19);
        sViewsWithIds.put(R.id.titleHearts, 20);
        sViewsWithIds.put(R.id.imageMoreLikes, 21);
        sViewsWithIds.put(R.id.titleMoreLikes, 22);
        sViewsWithIds.put(R.id.fourthLIneBarrier, 23);
        sViewsWithIds.put(R.id.purchaseTitle, 24);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 2 and attached to closeButton; the id must
     * match case 2 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    /**
     * Built with source id 1 and attached to button; matches case 1 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackButton;

    public GenderVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the total slot count: the root at 0, tagged views at 1 to 7, and id-mapped views
        // at 8 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GenderVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 (title) and 1 (gpRules3Text), used by updateRegistration
        // and onFieldChange. Each bindings index must match the view the layout put there; for
        // example, slot 5 is the Button and slot 7 the close ImageView.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that located these views are cleared after mapping, and setRootTag marks the
        // root so the binding can later be looked up from that view.
        this.button.setTag(null);
        this.centralPhoto.setTag(null);
        this.closeButton.setTag(null);
        this.leftPhoto.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseInfo.setTag(null);
        this.rightPhoto.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll so that the first binding pass, driven by flag
        // 0x8, has them to attach.
        mCallbackButton = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every branch of executeBindings tests a mask that
                // includes 0x8 (0xf, 0xc, 0xd, 0xe). A full invalidation therefore re-reads every
                // value and reattaches the listeners; it also replaces the all-ones initial mask.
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
        boolean variableSet = true;
        // Id 9 is the id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false, which tells the caller the variable was not
        // accepted; a non-GenderVipViewModel object under id 9 fails the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of masks 0xc, 0xd and 0xe, so a new model re-reads the photos,
            // movement method, title and rules text but does not reattach listeners, which read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field, 1 for the
        // rules text field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGpRules3Text((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes. Only then is
        // flag 0 raised and true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGpRules3Text(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelGpRules3Text, int fieldId) {
        // Same rule for the rules text field, raising flag 1 (0x2).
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
        // The mask is copied and cleared under the same lock the setters use. A change that lands
        // while views are being updated therefore sets fresh bits for a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel viewModel = mViewModel;
        int viewModelCentralPhoto = 0;
        int viewModelLeftPhoto = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGpRules3Text = null;
        java.lang.CharSequence viewModelGpRules3TextGet = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        int viewModelRightPhoto = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers a model change or a listener pass. With a null model the photo ids
            // stay 0 and the movement method stays null, and those defaults are still written to
            // the views below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.centralPhoto
                    viewModelCentralPhoto = viewModel.getCentralPhoto();
                    // read viewModel.leftPhoto
                    viewModelLeftPhoto = viewModel.getLeftPhoto();
                    // read viewModel.rightPhoto
                    viewModelRightPhoto = viewModel.getRightPhoto();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
            }
            // Mask 0xd combines the title, model and listener flags. Example: title.set("Hi")
            // raises only 0x1; 0x1 & 0xd is 1, but 0x1 & 0xc and 0x1 & 0xe are 0, so only the
            // title is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel != null
                    boolean viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

                // Registration runs even when viewModelTitle is null, which removes the observer
                // from a previous model's title so that field no longer triggers rebinds.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null
                    boolean viewModelIsNull = viewModel != null;
                if (viewModelIsNull) {
                    // read viewModel.gpRules3Text
                    viewModelGpRules3Text = viewModel.getGpRules3Text();
                }

                // Same registration rule for slot 1, the rules text field.
                updateRegistration(1, viewModelGpRules3Text);


                if (viewModelGpRules3Text != null) {
                    // read viewModel.gpRules3Text.get()
                    viewModelGpRules3TextGet = viewModelGpRules3Text.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation, normally once after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallbackButton);
            this.closeButton.setOnClickListener(mCallbackClose);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.centralPhoto, viewModelCentralPhoto);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.leftPhoto, viewModelLeftPhoto);
            this.purchaseInfo.setMovementMethod(viewModelMovementMethod);
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setImageResource(this.rightPhoto, viewModelRightPhoto);
        }
        // Both text updates use the values read above; when the model or its field is null, the
        // views receive null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseInfo, viewModelGpRules3TextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallbackButton; the model is read at click time, so a click
            // with no model set does nothing.
            case 1: {
                // viewModel
                com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonClick();
                }
                break;
            }
            // Source id 2 comes from mCallbackClose. The model's dismiss function runs only when
            // both the model and the function are non-null, and its Unit result is discarded.
            case 2: {
                // viewModel
                com.zennolor.twosteps.ui.popups.genderPurchase.GenderVipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.dismiss
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDismiss = null;
                // viewModel.dismiss.invoke()
                kotlin.Unit viewModelDismissInvoke = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDismiss = viewModel.getDismiss();

                    if (viewModelDismiss != null) {
                        // read viewModel.dismiss.invoke()
                        viewModelDismissInvoke = viewModelDismiss.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.gpRules3Text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click listeners
    flag mapping end*/
}
