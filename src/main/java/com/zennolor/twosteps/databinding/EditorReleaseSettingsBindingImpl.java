/*
 * Keeps two check boxes and two Boolean observable fields of the release settings view model in
 * step, in both directions, and titles the included card header. View model values reach the boxes
 * through executeBindings, which re-reads a field only when its dirty bit, the view model bit or
 * the initial bit is set. Edits on a box flow back through an inverse listener that writes into
 * the matching field. Change callbacks and setters record bits in mDirtyFlags under the object
 * lock, and each pass takes and clears those bits at once before working from the copy.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.R;

public class EditorReleaseSettingsBindingImpl extends EditorReleaseSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the header include sits inside slot 1, the constraint layout, and its
        // binding is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"editor_card_header"},
            new int[] {4},
            new int[] {com.zennolor.twosteps.R.layout.editor_card_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener showEditorandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the showEditor box changes; it copies the checked state into
        // isForcedEditorPage, which starts a pass that sets the box back only if the value
        // differs.
        @Override
        public void onChange() {
            // Inverse of viewModel.isForcedEditorPage()
            //         is viewModel.isForcedEditorPage().set((boolean) callbackArg_0)
            boolean callbackArg_0 = showEditor.isChecked();
            // viewModel.isForcedEditorPage()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForcedEditorPage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isForcedEditorPage() != null
            boolean viewModelIsForcedEditorPageJavaLangObjectNull = false;
            // viewModel
            com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel viewModel = mViewModel;



            // If no view model is set, the user's change is kept on the box but not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field is fetched again at each change, so a field that the view model
                // replaces is still the one written.
                viewModelIsForcedEditorPage = viewModel.isForcedEditorPage();

                viewModelIsForcedEditorPageJavaLangObjectNull = (viewModelIsForcedEditorPage) != (null);
                if (viewModelIsForcedEditorPageJavaLangObjectNull) {




                    // Writing the field notifies slot 1's registration, which sets dirty bit 0x2
                    // through onChangeViewModelIsForcedEditorPage.
                    viewModelIsForcedEditorPage.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the showLogs box into isForcedLogs; null view model or null field makes
     * it do nothing.
     */
    private androidx.databinding.InverseBindingListener showLogsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isForcedLogs()
            //         is viewModel.isForcedLogs().set((boolean) callbackArg_0)
            boolean callbackArg_0 = showLogs.isChecked();
            // viewModel
            com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel viewModel = mViewModel;
            // viewModel.isForcedLogs()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForcedLogs = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isForcedLogs() != null
            boolean viewModelIsForcedLogsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsForcedLogs = viewModel.isForcedLogs();

                viewModelIsForcedLogsJavaLangObjectNull = (viewModelIsForcedLogs) != (null);
                if (viewModelIsForcedLogsJavaLangObjectNull) {




                    // This notification reaches slot 2 and sets bit 0x4.
                    viewModelIsForcedLogs.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public EditorReleaseSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five entries: card 0, constraint layout 1, showLogs 2, showEditor 3,
        // header 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditorReleaseSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 watches the header, 1 the forced editor page field and 2 the
        // forced logs field.
        super(bindingComponent, root, 3
            , (com.zennolor.twosteps.databinding.EditorCardHeaderBinding) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.showEditor.setTag(null);
        this.showLogs.setTag(null);
        setRootTag(root);
        // This is the last step, so the inverse listeners and all views exist before the first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation leaves only 0x10 set; that bit alone falls inside both field
                // masks, 0x1a and 0x1c, so both boxes are read and set.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too and redone through executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the viewModel variable; other ids return false.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to both masks, 0x1a and 0x1c, so a new view model makes the next
            // pass re-read and re-register both fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 1 and 2 hold whichever field updateRegistration last attached; any unknown
            // slot returns false.
            case 0 :
                return onChangeInclude((com.zennolor.twosteps.databinding.EditorCardHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsForcedEditorPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsForcedLogs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zennolor.twosteps.databinding.EditorCardHeaderBinding Include, int fieldId) {
        // Only field id 0 is handled; every other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForcedEditorPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsForcedEditorPage, int fieldId) {
        // Example: a change to the forced editor page field sets 0x2. The mask test 0x2 & 0x1c is
        // 0, so only showEditor is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForcedLogs(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsForcedLogs, int fieldId) {
        // Bit 0x4 matches 0x1c but not 0x1a, so only the showLogs box is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsForcedEditorPageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForcedLogs = null;
        com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsForcedEditorPageGet1 = false;
        java.lang.Boolean viewModelIsForcedLogsGetJavaLangBooleanFalse = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsForcedEditorPage = null;
        boolean viewModelIsForcedLogsGet1 = false;

        // 0x1e is the union of the two field masks; the header bit 0x1 alone skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a joins the editor page field bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForcedEditorPage()
                        viewModelIsForcedEditorPage = viewModel.isForcedEditorPage();
                    }
                    // Binding slot 1 to the current field moves the change listener from any
                    // earlier field; passing null leaves the slot watching nothing.
                    updateRegistration(1, viewModelIsForcedEditorPage);

                    if (viewModelIsForcedEditorPage != null) {
                        // read viewModel.isForcedEditorPage().get()
                        viewModelIsForcedEditorPageGet = viewModelIsForcedEditorPage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForcedEditorPage().get())
                    viewModelIsForcedEditorPageGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForcedEditorPageGet);
            }
            // 0x1c joins the logs field bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForcedLogs()
                        viewModelIsForcedLogs = viewModel.isForcedLogs();
                    }
                    // Slot 2 follows the current logs field in the same way as slot 1.
                    updateRegistration(2, viewModelIsForcedLogs);

                    if (viewModelIsForcedLogs != null) {
                        // read viewModel.isForcedLogs().get()
                        viewModelIsForcedLogsGetJavaLangBooleanFalse = viewModelIsForcedLogs.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForcedLogs().get())
                    viewModelIsForcedLogsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsForcedLogsGetJavaLangBooleanFalse);
            }
        }
        // The title and inverse listeners are installed only on the initial bit, because they do
        // not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            include.setTitle(getRoot().getResources().getString(R.string.editor_release_settings));
            // No plain check listener is passed; the inverse listener is the only one attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showEditor, (android.widget.CompoundButton.OnCheckedChangeListener)null, showEditorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showLogs, (android.widget.CompoundButton.OnCheckedChangeListener)null, showLogsandroidCheckedAttrChanged);
        }
        // safeUnbox turned a missing field or a null value into false above, so the box shows
        // unchecked in those cases.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setChecked leaves the box alone when its state already matches, which ends the
            // write-back loop started by the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showEditor, viewModelIsForcedEditorPageGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showLogs, viewModelIsForcedLogsGet1);
        }
        // The header's bindings always run last, so its title is applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isForcedEditorPage()
        flag 2 (0x4L): viewModel.isForcedLogs()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
