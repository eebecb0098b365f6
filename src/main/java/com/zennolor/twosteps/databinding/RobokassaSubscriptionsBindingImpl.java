/*
 * Binds a subscriptions screen layout to a SubscriptionsViewModel. Each of the view model's seven
 * observable fields gets its own dirty bit. Bit 7 marks a new view model and bit 8 marks a full
 * invalidate. Setters and observable callbacks set bits under the object's lock and request a
 * rebind. executeBindings later snapshots and clears the bits, re-reads only the observables whose
 * bits are set, re-registers listeners on them, and pushes the values into the date, period and
 * state texts, the card group, the cancel button and the included loader. A click on the cancel
 * button goes through a numbered callback back to the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class RobokassaSubscriptionsBindingImpl extends RobokassaSubscriptionsBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 12 bound slots; the loader layout is included under root slot 0 and its
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"loader_layout"}
            , new int[] {6}
            , new int[] {R.layout.loader_layout});
        // Views that have ids but no binding expressions get slots 7 to 11, so the super
        // constructor can receive the guidelines, background, title and barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 7);
        sViewsWithIds.put(R.id.rightGuideline, 8);
        sViewsWithIds.put(R.id.roundedBackground, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback94;

    public RobokassaSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slot
        // numbers from the static tables; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RobokassaSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can listen to, matching localFieldId values
        // 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers left on these views once they have been
        // mapped to their slots.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[6];
        // Registering the included loader binding ties its lifecycle and pending work to this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.period.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets the click listener and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask in
                // executeBindings includes bit 8, so every branch runs.
                mDirtyFlags = 0x100L;
        }
        // The included loader keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included loader has pending work, even if this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is the viewModel variable; any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.purchase.vip.vm.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.purchase.vip.vm.SubscriptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every per-field mask (0x181 to 0x1c0), so a new view model
            // forces all seven fields to be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that property 9 changed before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // n maps to dirty bit 1<<n, for example slot 4 (date) to 0x10; unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsCardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCancelButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        // Only a notification with fieldId 0, meaning the observable's value as a whole, sets the
        // bit and returns true so that a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTextColor(androidx.databinding.ObservableInt ViewModelStateTextColor, int fieldId) {
        // Same rule as for the state text, setting bit 1 (0x2) for the state color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCardVisible(androidx.databinding.ObservableBoolean ViewModelIsCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCancelButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsCancelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, color 0, false visibility) are what the views receive
        // whenever the view model or one of its observables is null.
        java.lang.String viewModelStateTextGet = null;
        java.lang.String viewModelDateGet = null;
        int viewModelStateTextColorGet = 0;
        boolean viewModelProgressVisibilityGet = false;
        boolean viewModelIsCancelButtonVisibleGet = false;
        com.zennolor.twosteps.ui.purchase.vip.vm.SubscriptionsViewModel viewModel = mViewModel;
        boolean viewModelIsCardVisibleGet = false;
        java.lang.String viewModelPeriodGet = null;

        // 0x1ff covers bits 0 to 8; when none is set nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (state text), bit 7 (new view model) and bit 8 (invalidate all). For
            // example, after setViewModel dirtyFlags is 0x80, and 0x80 & 0x181 is non-zero, so the
            // text is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
                    if (viewModel != null) {
                        // read viewModel.stateText
                        viewModelStateText = viewModel.getStateText();
                    }
                    // Slot 0's listener moves to the current observable, or is dropped when it is
                    // null, so later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelStateText);

                    if (viewModelStateText != null) {
                        viewModelStateTextGet = viewModelStateText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableInt viewModelStateTextColor = null;
                    if (viewModel != null) {
                        // read viewModel.stateTextColor
                        viewModelStateTextColor = viewModel.getStateTextColor();
                    }
                    updateRegistration(1, viewModelStateTextColor);

                    if (viewModelStateTextColor != null) {
                        viewModelStateTextColorGet = viewModelStateTextColor.get();
                    }
            }
            // Each field follows the same pattern, with mask = field bit | 0x180 and slot = bit
            // index; isCardVisible is bit 2, so its mask is 0x184 and its slot is 2.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsCardVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isCardVisible
                        viewModelIsCardVisible = viewModel.isCardVisible();
                    }
                    updateRegistration(2, viewModelIsCardVisible);

                    if (viewModelIsCardVisible != null) {
                        viewModelIsCardVisibleGet = viewModelIsCardVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(3, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(4, viewModelDate);

                    if (viewModelDate != null) {
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsCancelButtonVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isCancelButtonVisible
                        viewModelIsCancelButtonVisible = viewModel.isCancelButtonVisible();
                    }
                    updateRegistration(5, viewModelIsCancelButtonVisible);

                    if (viewModelIsCancelButtonVisible != null) {
                        viewModelIsCancelButtonVisibleGet = viewModelIsCancelButtonVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPeriod = null;
                    if (viewModel != null) {
                        // read viewModel.period
                        viewModelPeriod = viewModel.getPeriod();
                    }
                    updateRegistration(6, viewModelPeriod);

                    if (viewModelPeriod != null) {
                        viewModelPeriodGet = viewModelPeriod.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just re-read.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The loader's visibility is handed to the included binding as a variable instead of
            // being set on a view here.
            this.mboundView01.setIsVisible(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The visibility helper converts the boolean into a View visibility value before it is
            // applied to the group.
            this.mboundView1.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsCardVisibleGet));
        }
        // The click listener depends only on bit 8, so it is set on a full invalidate, including
        // construction, and not on every view model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView5.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(viewModelIsCancelButtonVisibleGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, viewModelPeriodGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.state.setTextColor(viewModelStateTextColorGet);
        }
        // Runs the included loader's pending bindings in the same pass, after its isVisible value
        // has been set above.
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is not checked because only callback 1 exists; mViewModel is read at click time, so
     * a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennolor.twosteps.ui.purchase.vip.vm.SubscriptionsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancelClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel.stateTextColor
        flag 2 (0x4L): viewModel.isCardVisible
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.isCancelButtonVisible
        flag 6 (0x40L): viewModel.period
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
