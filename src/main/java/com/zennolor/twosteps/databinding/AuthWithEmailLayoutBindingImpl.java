/*
 * Binds the email sign-in layout to an AuthWithEmailViewModel and a toolbar view model. It keeps
 * the email and password inputs, their error state, the login button's enabled state and the
 * loader's visibility in step with observable fields, and writes typed text back into those
 * fields. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads just the
 * affected values, re-registers the observables and pushes the values to views, then runs the
 * toolbar and loader bindings. Clicks on the login button and the restore-password text reach the
 * view model through _internalCallbackOnClick with source id 1 or 2.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

/**
 * Implements the click Listener so that the two OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class AuthWithEmailLayoutBindingImpl extends AuthWithEmailLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 slots that mapBindings fills (indices 0 to 10); the root at index 0
        // includes the toolbar layout into slot 7 and the loader layout into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar_with_up_button,
                R.layout.loader_layout});
        // The two guidelines have ids but no expressions; mapping them to slots 9 and 10 lets the
        // constructor hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loader layout; its visibility follows viewModel.isLoaderVisible, and
     * it is invalidated, checked and executed together with this binding.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    /**
     * Email field, bound both ways to viewModel.emailText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Password field, bound both ways to viewModel.passwordText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Source id 1, used by buttonLogin.
     */
    private final android.view.View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit once setTextWatcher has installed this listener under flag 0x800; if
        // mViewModel or its emailText field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.emailText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = viewModel.getEmailText();
                if (viewModelEmailText != null) {
                    viewModelEmailText.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the email listener but into passwordText; a null view model or field
        // drops the text.
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.passwordText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = viewModel.getPasswordText();
                if (viewModelPasswordText != null) {
                    viewModelPasswordText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills an 11-element array using the include and id
     * tables above; the private constructor then casts the slots to their view types.
     */
    public AuthWithEmailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AuthWithEmailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, local ids 0 to 8, that onFieldChange handles.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag free for
        // other use.
        this.buttonLogin.setTag(null);
        this.inputLayoutEnterEmail.setTag(null);
        this.inputLayoutEnterPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[8];
        // Registers the included loader binding as a child of this one; the toolbar gets the same
        // treatment below.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textRestorePassword.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback162 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings does a full pass, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 11 (0x800) is enough for a full pass, because every mask tested
                // in executeBindings includes it: for example 0xc01, 0xa00 and 0xd00 all contain
                // 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x200 only reaches the toolbar block, whose mask is 0xa00, so a new toolbar view
            // model does not re-read any AuthWithEmailViewModel field.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every view-model mask (0xc01, 0xc04 and up to 0xd00), so a new view
            // model re-reads all eight fields and re-registers each observable against the new
            // instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings so that they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets bit 1 shifted left by that slot; for example, slot 3 (emailText) sets 0x8, which
        // triggers the 0xc08 block and setText on the email field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoginButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // fieldId 0 means the observable as a whole changed; other property ids return false and
        // schedule nothing.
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
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        // Slot 2 sets bit 0x4, which the 0xc04 masks use to re-read the flag and update the
        // loader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsLoginButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorEnabled(androidx.databinding.ObservableBoolean ViewModelPasswordErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorEnabled(androidx.databinding.ObservableBoolean ViewModelEmailErrorEnabled, int fieldId) {
        // Slot 8 sets bit 0x100, matched by the 0xd00 masks for the email error state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: the views then receive null
        // text and false for the enabled, error and loader flags.
        java.lang.String javaLangStringViewModelEmailErrorTextGet = null;
        boolean viewModelIsLoaderVisibleGet = false;
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String viewModelEmailTextGet = null;
        boolean viewModelIsLoginButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelPasswordErrorEnabled = null;
        com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        java.lang.String viewModelPasswordErrorTextGet = null;
        boolean viewModelPasswordErrorEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoginButtonEnabled = null;
        boolean viewModelEmailErrorEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordText = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;
        java.lang.String viewModelPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordErrorText = null;
        androidx.databinding.ObservableBoolean viewModelEmailErrorEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;

        // 0xdfd covers bits 0, 2 to 8, 10 and 11, which are every bit that touches the main view
        // model; it leaves out 0x2 (toolbar) and 0x200 (toolbar view model).
        if ((dirtyFlags & 0xdfdL) != 0) {


                // 0xc01 combines the field's own bit 0x1 with 0x400 (new view model) and 0x800
                // (full pass).
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailErrorText
                            viewModelEmailErrorText = viewModel.getEmailErrorText();
                        }
                        // Points slot 0 at the current field so later changes come back through
                        // onFieldChange case 0; this has to run on a view-model change as well, or
                        // the previous instance's field would stay observed.
                        updateRegistration(0, viewModelEmailErrorText);

                        if (viewModelEmailErrorText != null) {
                            // read viewModel.emailErrorText.get()
                            javaLangStringViewModelEmailErrorTextGet = viewModelEmailErrorText.get();
                        }
                }
                // Loader visibility is refreshed on bit 0x4, on a view-model change or on a full
                // pass.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoaderVisible
                            viewModelIsLoaderVisible = viewModel.isLoaderVisible();
                        }
                        updateRegistration(2, viewModelIsLoaderVisible);

                        if (viewModelIsLoaderVisible != null) {
                            // read viewModel.isLoaderVisible.get()
                            viewModelIsLoaderVisibleGet = viewModelIsLoaderVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailText
                            viewModelEmailText = viewModel.getEmailText();
                        }
                        updateRegistration(3, viewModelEmailText);

                        if (viewModelEmailText != null) {
                            // read viewModel.emailText.get()
                            viewModelEmailTextGet = viewModelEmailText.get();
                        }
                }
                // The login button's enabled state is refreshed on bit 0x10.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoginButtonEnabled
                            viewModelIsLoginButtonEnabled = viewModel.isLoginButtonEnabled();
                        }
                        updateRegistration(4, viewModelIsLoginButtonEnabled);

                        if (viewModelIsLoginButtonEnabled != null) {
                            // read viewModel.isLoginButtonEnabled.get()
                            viewModelIsLoginButtonEnabledGet = viewModelIsLoginButtonEnabled.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordText
                            viewModelPasswordText = viewModel.getPasswordText();
                        }
                        updateRegistration(5, viewModelPasswordText);

                        if (viewModelPasswordText != null) {
                            // read viewModel.passwordText.get()
                            viewModelPasswordTextGet = viewModelPasswordText.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordErrorText
                            viewModelPasswordErrorText = viewModel.getPasswordErrorText();
                        }
                        updateRegistration(6, viewModelPasswordErrorText);

                        if (viewModelPasswordErrorText != null) {
                            // read viewModel.passwordErrorText.get()
                            viewModelPasswordErrorTextGet = viewModelPasswordErrorText.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordErrorEnabled
                            viewModelPasswordErrorEnabled = viewModel.getPasswordErrorEnabled();
                        }
                        updateRegistration(7, viewModelPasswordErrorEnabled);

                        if (viewModelPasswordErrorEnabled != null) {
                            // read viewModel.passwordErrorEnabled.get()
                            viewModelPasswordErrorEnabledGet = viewModelPasswordErrorEnabled.get();
                        }
                }
                // 0xd00 is the email error-enabled bit 0x100 plus 0x400 and 0x800.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailErrorEnabled
                            viewModelEmailErrorEnabled = viewModel.getEmailErrorEnabled();
                        }
                        updateRegistration(8, viewModelEmailErrorEnabled);

                        if (viewModelEmailErrorEnabled != null) {
                            // read viewModel.emailErrorEnabled.get()
                            viewModelEmailErrorEnabledGet = viewModelEmailErrorEnabled.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // With a null view model or field this passes false, so the login button is disabled.
            this.buttonLogin.setEnabled(viewModelIsLoginButtonEnabledGet);
        }
        // Only bit 0x800 reaches this block, so the click listeners and text watchers are attached
        // once per invalidateAll and not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback161);
            // The text watcher calls the inverse listener on edits, which completes the
            // view-to-model half of the two-way binding for the email field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.textRestorePassword.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.inputLayoutEnterEmail.setErrorEnabled(viewModelEmailErrorEnabledGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.inputLayoutEnterEmail.setError(javaLangStringViewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.inputLayoutEnterPassword.setErrorEnabled(viewModelPasswordErrorEnabledGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.inputLayoutEnterPassword.setError(viewModelPasswordErrorTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Passes the flag to the loader binding's own variable; that binding applies it when
            // executeBindingsOn runs below.
            this.mboundView01.setIsVisible(viewModelIsLoaderVisibleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Pushes emailText into the field; this runs after the inverse listener sets the same
            // field, because that set also marks bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordTextGet);
        }
        // 0xa00 is the toolbar view model bit 0x200 plus 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs any pending work in the included bindings after this binding's own values,
        // including the toolbar view model and loader flag set above, have been handed to them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the ones given to the OnClickListener objects in the constructor;
        // if mViewModel is null at click time, the click has no effect.
        switch(sourceId) {
            case 1: {
                // login button
                com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // restore password text
                com.zennolor.twosteps.ui.authorization.email.AuthWithEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRestorePasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isLoaderVisible
        flag 3 (0x8L): viewModel.emailText
        flag 4 (0x10L): viewModel.isLoginButtonEnabled
        flag 5 (0x20L): viewModel.passwordText
        flag 6 (0x40L): viewModel.passwordErrorText
        flag 7 (0x80L): viewModel.passwordErrorEnabled
        flag 8 (0x100L): viewModel.emailErrorEnabled
        flag 9 (0x200L): toolbarViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
