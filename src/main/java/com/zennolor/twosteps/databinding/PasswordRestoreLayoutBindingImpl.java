/*
 * Binds the password-restore screen's views to a PasswordRestoreViewModel and a
 * ToolbarUpButtonViewModel. It pushes observable view-model state into an email field, its error
 * display, a send button and an included loader, and it writes typed email text back into the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags; executeBindings later
 * takes a snapshot of those bits and updates only the views whose bits are set. Each observable is
 * registered under a local field id from 0 to 5 during executeBindings, and onFieldChange maps
 * that id back to its bit. The included toolbar and loader bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class PasswordRestoreLayoutBindingImpl extends PasswordRestoreLayoutBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into the root view at index 0: toolbar_with_up_button fills
     * binding slot 4 and loader_layout fills slot 5, out of the 9 slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_up_button", "loader_layout"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar_with_up_button,
                R.layout.loader_layout});
        // Views found by id rather than by binding tag; each id maps to its slot in the bindings
        // array, so guidelineStart lands in slot 6, guidelineEnd in slot 7 and textSubtitle in
        // slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.textSubtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loader layout, kept so its visibility flag can be set and its own
     * pending bindings run after this one's.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.LoaderLayoutBinding mboundView01;
    /**
     * Click listener given to buttonSendPassword; it routes each click to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Email edit text inside inputLayoutEnterEmail; its text is bound both ways to
     * viewModel.emailText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    // writes the edited text back into viewModel.emailText
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of the email field; if the view model or its emailText field
        // is null, the typed text is dropped and stored nowhere.
        @Override
        public void onChange() {
            // Reads the current text as a String, which is the value stored into the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailText
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailText = viewModel.getEmailText();

                if (viewModelEmailText != null) {
                    ((viewModelEmailText)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * replaces this with the full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 9-slot array of views and included bindings,
     * indexed as sIncludes and sViewsWithIds describe, before the private constructor unpacks it.
     */
    public PasswordRestoreLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordRestoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the count of local observable fields, matching ids 0 to 5 used with
        // updateRegistration and onFieldChange; the array slots are mapped onto the base class's
        // public view fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[4]
            );
        // Tags on bound views serve only to find them while mapping, so they are cleared once the
        // views are held in fields.
        this.buttonSendPassword.setTag(null);
        this.inputLayoutEnterEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[5];
        // Makes this binding the container of the included loader binding, so a rebind requested
        // by the loader is handled through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; mCallback3 must already exist because that pass attaches
        // it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, the full-refresh bit; every update mask in executeBindings
                // contains 0x100, so the next pass rereads every value and reattaches the click
                // listener and text watcher.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when either included binding still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Variable id 8 goes to setToolbarViewModel and id 9 goes to setViewModel; any other id
     * returns false without storing anything, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x40 is tested only by the 0x140 mask, so a new toolbar view model is handed to
            // the toolbar binding without rereading any PasswordRestoreViewModel state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all five view-model masks (0x181, 0x188, 0x190, 0x1a0, 0x184), so
            // swapping the view model rereads every observable and moves each registration to the
            // new instance. With null, every observable becomes null, registrations are dropped
            // and the views receive false or null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings as well, because they are separate bindings
     * with their own owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an id outside 0
        // to 5 returns false, and only a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSendPasswordButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean sends when its value is set;
        // other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
        // For the included toolbar binding, only a whole-object change sets bit 0x2; other
        // property ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs only to the 0x184 mask, so just the loader visibility is
                    // reread and pushed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendPasswordButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendPasswordButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in the 0x188 mask, so only the send button's enabled
                    // state is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects only the 0x190 mask, which rereads emailText and sets it
                    // into the edit text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorEnabled(androidx.databinding.ObservableBoolean ViewModelEmailErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects only the 0x1a0 mask, which toggles the input layout's error
                    // display.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so any change signalled while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorText = null;
        androidx.databinding.ObservableBoolean viewModelIsSendPasswordButtonEnabled = null;
        java.lang.String viewModelEmailTextGet = null;
        boolean viewModelEmailErrorEnabledGet = false;
        boolean viewModelIsSendPasswordButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
        // Both variables are read once into locals, so every block in this pass works from the
        // same instances.
        com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
        boolean viewModelIsLoaderVisibleGet = false;
        com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmailErrorEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsLoaderVisible = null;

        // Example: a new error text sets only 0x1. Since 0x1 & 0x181 is nonzero while 0x1 & 0x188,
        // 0x190, 0x1a0 and 0x184 are all zero, only this read and the setError call below run.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = viewModel.getEmailErrorText();
                }
            // Registers the observable under id 0 so its later changes return through
            // onFieldChange; passing null removes any earlier registration for that id.
            updateRegistration(0, viewModelEmailErrorText);


            if (viewModelEmailErrorText != null) {
                // read viewModel.emailErrorText.get()
                viewModelEmailErrorTextGet = viewModelEmailErrorText.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSendPasswordButtonEnabled
                    viewModelIsSendPasswordButtonEnabled = viewModel.isSendPasswordButtonEnabled();
                }
            // A null view model or observable leaves the enabled value false, so the button ends
            // up disabled.
            updateRegistration(3, viewModelIsSendPasswordButtonEnabled);


            if (viewModelIsSendPasswordButtonEnabled != null) {
                // read viewModel.isSendPasswordButtonEnabled.get()
                viewModelIsSendPasswordButtonEnabledGet = viewModelIsSendPasswordButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.getEmailText();
                }
            updateRegistration(4, viewModelEmailText);


            if (viewModelEmailText != null) {
                // read viewModel.emailText.get()
                viewModelEmailTextGet = viewModelEmailText.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailErrorEnabled
                    viewModelEmailErrorEnabled = viewModel.getEmailErrorEnabled();
                }
            updateRegistration(5, viewModelEmailErrorEnabled);


            if (viewModelEmailErrorEnabled != null) {
                // read viewModel.emailErrorEnabled.get()
                viewModelEmailErrorEnabledGet = viewModelEmailErrorEnabled.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            this.buttonSendPassword.setEnabled(viewModelIsSendPasswordButtonEnabledGet);
        }
        // Only a full invalidation attaches the click listener and the text watcher, so they are
        // set once per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSendPassword.setOnClickListener(mCallback3);
            // Only the after-change hook is supplied: the inverse listener that writes typed text
            // back into emailText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.inputLayoutEnterEmail.setErrorEnabled(viewModelEmailErrorEnabledGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null text, for example from a null view model, clears the shown error.
            this.inputLayoutEnterEmail.setError(viewModelEmailErrorTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView01.setIsVisible(viewModelIsLoaderVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setText skips text equal to what is shown. When typing writes emailText, bit 0x10
            // fires and the same text comes back here, so the field is not reset and the loop
            // stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailTextGet);
        }
        // Only bit 0x40 or a full refresh hands the toolbar view model to the included toolbar
        // binding.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs any pending bindings of the included layouts now, so the toolbar view model and
        // loader visibility appear in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zennolor.twosteps.ui.authorization.password.restore.PasswordRestoreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks made while no view model is set are ignored; sourceId is not checked because
        // mCallback3, with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendPasswordClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emailErrorText
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isLoaderVisible
        flag 3 (0x8L): viewModel.isSendPasswordButtonEnabled
        flag 4 (0x10L): viewModel.emailText
        flag 5 (0x20L): viewModel.emailErrorEnabled
        flag 6 (0x40L): toolbarViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
