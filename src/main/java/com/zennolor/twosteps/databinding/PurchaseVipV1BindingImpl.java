/*
 * Binds the VIP purchase screen. The root ConstraintLayout holds a privileges list, a products
 * list, a continue button and two text views. When the model changes (0x1) or everything is
 * invalidated (0x2), executeBindings reads nine values from the model and pushes them into the
 * views: adapters, layout-manager builders, decorators, side margins, the spanned explanation text
 * and its movement method. The button's click listener is attached only on a 0x2 pass. Clicks
 * travel through mCallback10 into _internalCallbackOnClick and on to viewModel.onClick() when a
 * model is present.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;

public class PurchaseVipV1BindingImpl extends PurchaseVipV1Binding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings is told to place
        // them at slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_subscription_description, 5);
        sViewsWithIds.put(R.id.container_for_purchase_screen, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public PurchaseVipV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 to 4 hold the tagged, bound views and 5 to 6 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PurchaseVipV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 is the cancel text, 6 the container, 3 the button, 1 the privileges
        // list, 2 the products list and 4 the explanation text. Slot 0 is the root, kept below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zennolor.twosteps.utils.views.customButton.CustomButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only views found by tag have a tag to clear; the two id-only views are left alone.
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privilegesList.setTag(null);
        this.productsList.setTag(null);
        this.subscriptionExplanationDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The click listener is attached only on 0x2, so this assignment is what makes the
                // button respond.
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
        // Only id 9 is handled; every other id returns false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Flags are cleared under the lock before the views are touched, so a change made
            // mid-pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.github.nitrico.lastadapter.LastAdapter productsListAdapter = null;
        android.text.method.MovementMethod viewModelMovementMethod = null;
        com.zennolor.twosteps.ui.purchase.PrivilegesItemDecorator viewModelPrivilegesListDecorator = null;
        // Defaults to 0, so with a null model both products-list margins are set to zero.
        float viewModelProductsListSidePadding = 0;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelPrivilegesManagerBuilder = null;
        com.zennolor.twosteps.ui.purchase.ListDecorator viewModelProductsListDecorator = null;
        android.text.SpannableString viewModelSubscriptionExplanationDescription = null;
        com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel viewModel = mViewModel;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelManagerBuilder = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelPrivilegeAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every reference stays null and the padding stays 0, and all of
                // them are still applied below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    productsListAdapter = viewModel.getAdapter();
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.privilegesListDecorator
                    viewModelPrivilegesListDecorator = viewModel.getPrivilegesListDecorator();
                    // read viewModel.productsListSidePadding
                    viewModelProductsListSidePadding = viewModel.getProductsListSidePadding();
                    // read viewModel.privilegesManagerBuilder
                    viewModelPrivilegesManagerBuilder = viewModel.getPrivilegesManagerBuilder();
                    // read viewModel.productsListDecorator
                    viewModelProductsListDecorator = viewModel.getProductsListDecorator();
                    // read viewModel.subscriptionExplanationDescription
                    viewModelSubscriptionExplanationDescription = viewModel.getSubscriptionExplanationDescription();
                    // read viewModel.managerBuilder
                    viewModelManagerBuilder = viewModel.getManagerBuilder();
                    // read viewModel.privilegeAdapter
                    viewModelPrivilegeAdapter = viewModel.getPrivilegeAdapter();
                }
        }
        // The listener does not depend on the model, so setViewModel alone (flags 0x1) skips it.
        // For example, the first pass with 0x2 attaches it, and a later pass with 0x1 has 0x1 &
        // 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the whole model, which may be null, together with the privileges list.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.getViewSize(this.privilegesList, viewModel);
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.privilegesList, viewModelPrivilegeAdapter, viewModelPrivilegesManagerBuilder, null, viewModelPrivilegesListDecorator);
            // The same padding value is applied as both start and end margin, so the products list
            // is inset equally on both sides.
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginStart(this.productsList, viewModelProductsListSidePadding);
            com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setMarginEnd(this.productsList, viewModelProductsListSidePadding);
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.productsList, productsListAdapter, viewModelManagerBuilder, null, viewModelProductsListDecorator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionExplanationDescription, viewModelSubscriptionExplanationDescription);
            // A null movement method is passed through as is when no model is set.
            this.subscriptionExplanationDescription.setMovementMethod(viewModelMovementMethod);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
