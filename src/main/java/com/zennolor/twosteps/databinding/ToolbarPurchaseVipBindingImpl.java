/*
 * Binds a four-view toolbar layout to a ToolbarPurchaseVipViewModel. The model's isPopupStyle and
 * text drive the toolbar's navigation icon, the visibility of a plain view, a text view's text,
 * and an image view's visibility. Setting the model or calling invalidateAll marks bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes the views. Clicks on the image view, and on the listener given to
 * setUpButtonClickListener for the toolbar, both reach _internalCallbackOnClick, which runs the
 * model's onUpClick when a model and that lambda exist.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Implements the callback Listener so the two click wrappers built in the constructor can hand
 * clicks back here. Each wrapper takes this object and the id (1 or 2) that
 * _internalCallbackOnClick switches on.
 */
public class ToolbarPurchaseVipBindingImpl extends ToolbarPurchaseVipBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no views kept only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * mCallback151 carries source id 1 and is passed with the toolbar to setUpButtonClickListener.
     * mCallback152 carries id 2 and becomes the image view's own click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    /**
     * mapBindings is asked for 4 views of root, matching the slots 0 to 3 that the private
     * constructor reads.
     */
    public ToolbarPurchaseVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarPurchaseVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0
            );
        // Each slot is cast to the expected view type, so a layout whose views differ throws
        // ClassCastException. Each view's tag is then cleared.
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback151 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        // Runs last, after all views and listeners are set, because the rebind it schedules reads
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in, so a pending 0x1 is dropped. That is
     * harmless: 0x2 alone passes both the 0x3 and 0x2 checks in executeBindings, so every view and
     * both click listeners are written again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, and the value is cast to ToolbarPurchaseVipViewModel, so a
     * wrong type throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null allowed), sets bit 0x1 so isPopupStyle and text are read again,
     * reports the same id 8 that setVariable takes, and schedules a rebind. Bit 0x2 is not set, so
     * the click listeners stay as attached; they read mToolbarViewModel at click time instead.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change can mark a dirty bit here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running while views are being
        // written then sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean toolbarViewModelIsPopupStyle = false;
        // Read once into a local so a concurrent setToolbarViewModel cannot switch models partway
        // through this pass.
        com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String toolbarViewModelText = null;
        android.graphics.drawable.Drawable toolbarViewModelIsPopupStyleNullMboundView0AndroidDrawableIcArrowUp = null;
        int mboundView3AndroidVISIBLEMboundView3AndroidINVISIBLE = 0;

        // Entered for bit 0x1 (model set) or 0x2 (invalidateAll). With a null model, isPopupStyle
        // stays false and text stays null, so the toolbar gets ic_arrow_up, the text view is
        // cleared and the image view is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.isPopupStyle
                    toolbarViewModelIsPopupStyle = toolbarViewModel.isPopupStyle();
                    // read toolbarViewModel.text
                    toolbarViewModelText = toolbarViewModel.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(toolbarViewModelIsPopupStyle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read toolbarViewModel.isPopupStyle ? View.VISIBLE : View.INVISIBLE
                mboundView3AndroidVISIBLEMboundView3AndroidINVISIBLE = ((toolbarViewModelIsPopupStyle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read toolbarViewModel.isPopupStyle ? null : @drawable/ic_arrow_up
                toolbarViewModelIsPopupStyleNullMboundView0AndroidDrawableIcArrowUp = (toolbarViewModelIsPopupStyle) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_arrow_up));
        }
        // mboundView1's visibility comes from BindingConversionsKt.visibility applied to the same
        // isPopupStyle value that drives the icon and mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isPopupStyle true sets a null navigation icon and makes mboundView3
            // VISIBLE. False sets ic_arrow_up and makes mboundView3 INVISIBLE, which still takes
            // up its space in the layout.
            this.mboundView0.setNavigationIcon(toolbarViewModelIsPopupStyleNullMboundView0AndroidDrawableIcArrowUp);
            this.mboundView1.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(toolbarViewModelIsPopupStyle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelText);
            this.mboundView3.setVisibility(mboundView3AndroidVISIBLEMboundView3AndroidINVISIBLE);
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // later full refreshes, never on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zennolor.twosteps.utils.bindAdapters.ToolbarBindingKt.setUpButtonClickListener(this.mboundView0, this.mCallback151);
            this.mboundView3.setOnClickListener(this.mCallback152);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback151 and 2 from mCallback152; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // toolbarViewModel.onUpClick
                kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
                // toolbarViewModel
                com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                // The click is ignored when no model is set or its onUpClick is null.
                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {




                    toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();


                    if (toolbarViewModelOnUpClick != null) {
                        toolbarViewModelOnUpClick.invoke();
                    }
                }
                break;
            }
            // A click on the image view runs the same onUpClick as the toolbar listener, with the
            // same null checks.
            case 2: {
                // localize variables for thread safety
                // toolbarViewModel.onUpClick
                kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnUpClick = null;
                // toolbarViewModel
                com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel toolbarViewModel = mToolbarViewModel;
                // toolbarViewModel != null
                boolean toolbarViewModelJavaLangObjectNull = false;



                toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
                if (toolbarViewModelJavaLangObjectNull) {




                    toolbarViewModelOnUpClick = toolbarViewModel.getOnUpClick();


                    if (toolbarViewModelOnUpClick != null) {
                        toolbarViewModelOnUpClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
