/*
 * Binds the change-email screen's views to a ChangeEmailViewModel and a toolbar view model.
 * Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The email box is two-way: a text watcher writes edited text back into the view model's
 * emailText, and the save button's clicks go through an OnClickListener to onSaveClick. The
 * included toolbar and loader bindings are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the single OnClickListener created with source id 1
 * call back into _internalCallbackOnClick.
 */
public class ChangeEmailLayoutBindingImpl extends ChangeEmailLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the 8 slots mapBindings fills; slot 0 (the root) holds the included
        // toolbar in slot 4 and the loader in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar_with_up_button, R.layout.loader_layout});
        // The guidelines have ids but no bound values; giving them slots 6 and 7 lets them be
        // handed to the base constructor as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private OnClickListener mCallback32;

    public ChangeEmailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-element array indexed by the slots
        // above, which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangeEmailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, used by updateRegistration and
        // onFieldChange; the views come from slots 3, 7, 6, 1 and 4.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[4]
            );
        this.buttonSave.setTag(null);
        this.inputLayoutEnterEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[5];
        // The included loader is registered as a child binding, as is the toolbar below, so both
        // share this binding's update cycle.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback32 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Runs last so every field executeBindings reads is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x100 is in every
                // mask in executeBindings, so the next pass re-reads every value and also installs
                // the click listener and text watcher, which happen only under this bit.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        toolbar.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either included binding still has work,
            // checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 8 and 9 are the variable ids for the two view models; any other id returns false and
            // leaves both unchanged.
            if (8 == variableId) {
                setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
            }
            else if (9 == variableId) {
                setViewModel((com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x40; executeBindings hands the model to the toolbar when 0x40 or the full-refresh
     * bit 0x100 is set.
     */
    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which is in every view-model mask, so a new model causes all five of its
     * observable fields to be re-read and re-registered.
     */
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error text, 1 toolbar, 2 save
        // enabled, 3 loader visible, 4 email text, 5 error enabled; each handler sets bit 1
        // shifted by that slot (0x1 to 0x20), and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the bit; returning true asks for
        // a rebind, other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorEnabled(androidx.databinding.ObservableBoolean ViewModelEmailErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null or false, so with no view model the fields and error are cleared
        // and the button disabled.
        java.lang.String viewModelEmailErrorText = null;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorTextJavaLangString = null;
        androidx.databinding.ObservableBoolean viewModelIsSaveButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        java.lang.String viewModelEmailText = null;
        com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel viewModel = mViewModel;
        boolean viewModelEmailErrorEnabled = false;
        boolean viewModelIsSaveButtonEnabledGet = false;
        boolean viewModelIsLoaderVisibleGet_isVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText1 = null;
        androidx.databinding.ObservableBoolean viewModelEmailErrorEnabled1 = null;

        // 0x1bd is the union of the five masks below, so the view model is only read when one of
        // its fields, the model itself or a full refresh is dirty; e.g. only 0x10 set runs just
        // the 0x190 block.
        if (((dirtyFlags & 0x1bdL) != 0)) {


            // Each block fetches the observable, re-registers it in its slot so a replaced or null
            // field stops being observed, then reads its value; 0x181 is full refresh 0x100, new
            // model 0x80, or error text 0x1.
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.emailErrorText
                        viewModelEmailErrorTextJavaLangString = viewModel.getEmailErrorText();
                    }
                    updateRegistration(0, viewModelEmailErrorTextJavaLangString);


                    if (viewModelEmailErrorTextJavaLangString != null) {
                        // read viewModel.emailErrorText.get()
                        viewModelEmailErrorText = viewModelEmailErrorTextJavaLangString.get();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isSaveButtonEnabled
                            viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                        }
                        updateRegistration(2, viewModelIsSaveButtonEnabled);


                        if (viewModelIsSaveButtonEnabled != null) {
                            // read viewModel.isSaveButtonEnabled.get()
                            viewModelIsSaveButtonEnabledGet = viewModelIsSaveButtonEnabled.get();
                        }
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isLoaderVisible
                            viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                        }
                        updateRegistration(3, viewModelIsLoaderVisible);


                        if (viewModelIsLoaderVisible != null) {
                            // read viewModel.isLoaderVisible.get()
                            viewModelIsLoaderVisibleGet_isVisible = viewModelIsLoaderVisible.get();
                        }
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.emailText
                            viewModelEmailText1 = viewModel.getEmailText();
                        }
                        updateRegistration(4, viewModelEmailText1);


                        if (viewModelEmailText1 != null) {
                            // read viewModel.emailText.get()
                            viewModelEmailText = viewModelEmailText1.get();
                        }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.emailErrorEnabled
                            viewModelEmailErrorEnabled1 = viewModel.getEmailErrorEnabled();
                        }
                        updateRegistration(5, viewModelEmailErrorEnabled1);


                        if (viewModelEmailErrorEnabled1 != null) {
                            // read viewModel.emailErrorEnabled.get()
                            viewModelEmailErrorEnabled = viewModelEmailErrorEnabled1.get();
                        }
            }
        }
        // View updates use the same masks as the reads, so only views whose inputs changed are
        // touched.
        if ((dirtyFlags & 0x184L) != 0) {

            this.buttonSave.setEnabled(viewModelIsSaveButtonEnabledGet);
        }
        // Only a full refresh attaches the listener and watcher, which happens after construction
        // and after each invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSave.setOnClickListener(mCallback32);
            // Only the after-text-changed hook is set, to emailTextChanged, which carries edits
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.inputLayoutEnterEmail.setErrorEnabled(viewModelEmailErrorEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.inputLayoutEnterEmail.setError(viewModelEmailErrorText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView5.setIsVisible(viewModelIsLoaderVisibleGet_isVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText leaves the box untouched when its text already equals
            // the value, so text written back by the watcher does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailText);
        }
        // 0x140 is full refresh 0x100 or a new toolbar model 0x40.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Included bindings run after the toolbar model is set, so the toolbar uses a new model in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local so it cannot become null between the check and the call;
        // with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSaveClick();
        }
    }
    /**
     * Reads the box's text and sets it on viewModel.emailText, which fires slot 4, sets 0x10 and
     * rebinds; nothing happens if the view model or its emailText is null.
     */
    private androidx.databinding.InverseBindingListener emailTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailText.get()
            //         is viewModel.emailText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
            // viewModel
            com.zennolor.twosteps.ui.account.change.email.ChangeEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailText = viewModel.getEmailText();

                if (viewModelEmailText != null) {
                    // read callback arg to ViewModelEmailText
                    viewModelEmailText.set(callbackArg0);
                }
            }
        }
    };
    // dirty flags: all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;
}
