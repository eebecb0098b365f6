/*
 * Binds the add-photo dialog layout to an AddPhotoPopupViewModel. It maps the inflated views,
 * keeps their visibility, the overlay alpha and three photo slots in step with the view model's
 * observables, and routes eleven click listeners to view-model actions. State flows through one
 * bit mask, mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits under a
 * lock, and executeBindings takes and clears the mask, then re-reads and re-registers only the
 * observables whose bits are set and pushes their values to views. Each click listener carries a
 * numeric id back into _internalCallbackOnClick, which dispatches on it. The included loader
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt;

/**
 * Extends AddPhotoDialogBinding, whose view fields are filled by the superclass constructor call
 * below, and implements the click Listener so each OnClickListener created here calls back into
 * _internalCallbackOnClick with its own id.
 */
@SuppressWarnings("unchecked")
public class AddPhotoDialogBindingImpl extends AddPhotoDialogBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts for mapBindings: 21 binding slots, with the loader_layout include
     * sitting inside slot 1 and its binding stored in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings places them in slots 16 to 20
     * so the superclass constructor can receive them by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 1 is the FrameLayout mboundView1; the three arrays are parallel, pairing the layout
        // name, binding slot 15 and the layout resource to inflate.
        sIncludes.setIncludes(1, 
            new String[] {"loader_layout"},
            new int[] {15},
            new int[] {com.zennolor.twosteps.R.layout.loader_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zennolor.twosteps.R.id.title, 16);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.description, 17);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.leftGuideline, 18);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.RightGuideline, 19);
        sViewsWithIds.put(com.zennolor.twosteps.R.id.bottomButtonsGuideline, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, the container that holds the included loader layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 11, a plain View used as an overlay: its alpha and visibility follow overlayAlpha and
     * overlayVisibility, and a click on it calls hideBottomSheet.
     */
    @NonNull
    private final android.view.View mboundView11;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor,
     * which is the field's number minus 75 (mCallback86 carries id 11, mCallback76 carries id 1).
     */
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback81;

    /**
     * Public entry point: mapBindings walks the root view tree into a 21-element array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public AddPhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers used below match the static tables: 0 is the root CoordinatorLayout, 15 the
     * loader binding, and 16 to 20 the id-only views.
     */
    private AddPhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids this binding registers, 0 to 11, matching
        // the cases in onFieldChange; the remaining arguments hand the mapped views, cast by slot,
        // to the superclass fields.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.zennolor.twosteps.databinding.LoaderLayoutBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The mask starts fully set here, and invalidateAll at the end of the constructor replaces
        // it with 0x2000, so the first executeBindings runs every branch.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout used to mark bound views for mapBindings; the root view is
        // tagged separately by setRootTag below.
        this.borderlessButtonSkip.setTag(null);
        this.borderlessProceedButton.setTag(null);
        this.bottomSheet.setTag(null);
        this.buttonAddPhoto.setTag(null);
        this.buttonChooseFromGallery.setTag(null);
        this.buttonTakePhoto.setTag(null);
        this.firstPhoto.setTag(null);
        this.image.setTag(null);
        this.imagesGroup.setTag(null);
        // Marks the loader binding from slot 15 as contained in this binding.
        setContainedBinding(this.include3);
        // Views with expressions but no id are reachable only through the bindings array, so they
        // are kept in private fields.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.redProceedButton.setTag(null);
        this.secondPhoto.setTag(null);
        this.thirdPhoto.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 11);
        mCallback82 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 8);
        mCallback77 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 10);
        mCallback81 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 6);
        // Runs last, so the listener fields are already set before any rebind attaches them under
        // flag 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the mask with 0x2000, the catch-all bit: every branch in
        // executeBindings tests a mask that includes 0x2000 (0x3001, 0x3700, 0x2000 and so on), so
        // this one bit refreshes all views and reattaches listeners.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included loader is invalidated separately, since its own bindings are not tracked by
        // this mask.
        include3.invalidateAll();
        // Schedules executeBindings after the lock above has been released.
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the loader binding has its own pending
     * work; the loader's bit 0x8 in this mask also counts on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the viewModel variable; any other id is left untouched and reported
        // with false, and a value of the wrong type fails the cast.
        if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 marks a new view model, and every observable branch in executeBindings
            // tests it, so all values are re-read from the new object and re-registered even when
            // the individual observable bits are clear.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 9, the view model, changed, before the
        // rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the included loader binding uses the same one.
        include3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id passed to
     * updateRegistration (0 to 11) and picks the handler, each of which sets the matching bit from
     * the flag mapping. A true result makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBorderlessSkipButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOverlayVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsBorderlessProceedButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInclude3((com.zennolor.twosteps.databinding.LoaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddPhotoButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOverlayAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelIsPhotosVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelThirdPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRedProceedButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local ids mark nothing and cause no rebind.
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, the id that ObservableBoolean, ObservableFloat
     * and ObservableField use when their value is set; any other field id returns false.
     */
    private boolean onChangeViewModelIsBorderlessSkipButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsBorderlessSkipButtonVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisibility(androidx.databinding.ObservableBoolean ViewModelOverlayVisibility, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBorderlessProceedButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsBorderlessProceedButtonVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the loader binding; executeBindings does not branch on it, but setting it still
     * makes hasPendingBindings true and leads to a pass that ends in executeBindingsOn(include3).
     */
    private boolean onChangeInclude3(com.zennolor.twosteps.databinding.LoaderLayoutBinding Include3, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddPhotoButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsAddPhotoButtonVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The overlay alpha is an ObservableFloat; its bit 0x20 drives the setAlpha branch in
     * executeBindings.
     */
    private boolean onChangeViewModelOverlayAlpha(androidx.databinding.ObservableFloat ViewModelOverlayAlpha, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhotosVisible(androidx.databinding.ObservableBoolean ViewModelIsPhotosVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Photo slot bits are 0x100 for third, 0x200 for first and 0x400 for second, which does not
     * follow the slot order, so check the flag mapping before editing.
     */
    private boolean onChangeViewModelThirdPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelThirdPhoto, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelFirstPhoto, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelSecondPhoto, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRedProceedButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsRedProceedButtonVisible, int fieldId) {
        if (fieldId == com.zennolor.twosteps.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
        // Defaults hold when the view model or an observable is null: false for flags, 0 for alpha
        // and placeholders, null for photos and transformations.
        int viewModelSecondPhotoPlaceholderRes = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelSecondPhotoPhoto = null;
        float viewModelOverlayAlpha = 0;
        int viewModelThirdPhotoPlaceholderRes = 0;
        com.zennolor.twosteps.api.responses.Photo viewModelFirstPhotoPhoto = null;
        java.util.ArrayList transformations = null;
        com.zennolor.twosteps.api.responses.Photo viewModelThirdPhotoPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessSkipButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessProceedButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoButtonVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhotosVisible = false;
        boolean viewModelIsPhotosVisibleBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRedProceedButtonVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsBorderlessSkipButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelOverlayVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsBorderlessProceedButtonVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsAddPhotoButtonVisible = null;
        androidx.databinding.ObservableFloat viewModelOverlayAlphaObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsPhotosVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsRedProceedButtonVisible = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelThirdPhoto = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelFirstPhoto = null;
        androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelSecondPhoto = null;

        // include3 (flag 0x8L) is not read here
        if ((dirtyFlags & 0x3ff7L) != 0) {

            // Each branch fetches the observable from the view model, registers it under its local
            // id so changes come back through onFieldChange, then unboxes it. Example: a
            // skip-button change sets 0x1, and 0x1 & 0x3001 is nonzero, so only this branch and
            // its setVisibility run.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelIsBorderlessSkipButtonVisible = viewModel.isBorderlessSkipButtonVisible();
                }
                // Registration happens even with no view model, passing a null observable for
                // local id 0.
                updateRegistration(0, viewModelIsBorderlessSkipButtonVisible);

                if (viewModelIsBorderlessSkipButtonVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessSkipButtonVisible = viewModelIsBorderlessSkipButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelOverlayVisibility = viewModel.getOverlayVisibility();
                }
                updateRegistration(1, viewModelOverlayVisibility);

                if (viewModelOverlayVisibility != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibility = viewModelOverlayVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelIsBorderlessProceedButtonVisible = viewModel.isBorderlessProceedButtonVisible();
                }
                updateRegistration(2, viewModelIsBorderlessProceedButtonVisible);

                if (viewModelIsBorderlessProceedButtonVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessProceedButtonVisible = viewModelIsBorderlessProceedButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    viewModelIsAddPhotoButtonVisible = viewModel.isAddPhotoButtonVisible();
                }
                updateRegistration(4, viewModelIsAddPhotoButtonVisible);

                if (viewModelIsAddPhotoButtonVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoButtonVisible = viewModelIsAddPhotoButtonVisible.get();
                }
            }
            // With no view model or observable the alpha stays 0, so the overlay would be set
            // fully transparent.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelOverlayAlphaObservable = viewModel.getOverlayAlpha();
                }
                updateRegistration(5, viewModelOverlayAlphaObservable);

                if (viewModelOverlayAlphaObservable != null) {
                    viewModelOverlayAlpha = viewModelOverlayAlphaObservable.get();
                }
            }
            // The negation below is computed in this same branch, so image and imagesGroup, which
            // share bit 0x40, get opposite visibility values in every pass that sets them.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    viewModelIsPhotosVisible = viewModel.isPhotosVisible();
                }
                updateRegistration(6, viewModelIsPhotosVisible);

                if (viewModelIsPhotosVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhotosVisible = viewModelIsPhotosVisible.get();
                }

                // read !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhotosVisible
                viewModelIsPhotosVisibleBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhotosVisible;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                updateRegistration(7, viewModelIsProgressVisible);

                if (viewModelIsProgressVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisible = viewModelIsProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // The third and second slots also read a placeholder resource; the first slot
                    // reads none and is bound with 0 later.
                    viewModelThirdPhotoPlaceholderRes = viewModel.getThirdPlaceholderRes();
                    viewModelThirdPhoto = viewModel.getThirdPhoto();
                }
                updateRegistration(8, viewModelThirdPhoto);

                // read viewModel.thirdPhoto
                if (viewModelThirdPhoto != null) {
                    viewModelThirdPhotoPhoto = viewModelThirdPhoto.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    viewModelFirstPhoto = viewModel.getFirstPhoto();
                }
                updateRegistration(9, viewModelFirstPhoto);

                // read viewModel.firstPhoto
                if (viewModelFirstPhoto != null) {
                    viewModelFirstPhotoPhoto = viewModelFirstPhoto.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelSecondPhotoPlaceholderRes = viewModel.getSecondPlaceholderRes();
                    viewModelSecondPhoto = viewModel.getSecondPhoto();
                }
                updateRegistration(10, viewModelSecondPhoto);

                // read viewModel.secondPhoto
                if (viewModelSecondPhoto != null) {
                    viewModelSecondPhotoPhoto = viewModelSecondPhoto.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelIsRedProceedButtonVisible = viewModel.isRedProceedButtonVisible();
                }
                updateRegistration(11, viewModelIsRedProceedButtonVisible);

                if (viewModelIsRedProceedButtonVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRedProceedButtonVisible = viewModelIsRedProceedButtonVisible.get();
                }
            }
            // 0x3700 combines the three photo bits with 0x3000, and each photo adapter branch
            // (0x3100, 0x3200, 0x3400) lies inside it, so transformations is fetched in every pass
            // that rebinds a photo and left null in passes that do not.
            if ((dirtyFlags & 0x3700L) != 0) {
                if (viewModel != null) {
                    transformations = viewModel.getTransformations();
                }
            }
        }

        // Booleans go through BindingConversionsKt.visibility, which turns them into the value
        // passed to setVisibility.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.borderlessButtonSkip.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessSkipButtonVisible));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.borderlessProceedButton.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBorderlessProceedButtonVisible));
        }
        // Listeners are attached only in the catch-all pass; a new view model needs no
        // reattachment, because each click reads mViewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.borderlessButtonSkip.setOnClickListener(mCallback79);
            this.borderlessProceedButton.setOnClickListener(mCallback80);
            this.buttonAddPhoto.setOnClickListener(mCallback77);
            this.buttonChooseFromGallery.setOnClickListener(mCallback86);
            this.buttonTakePhoto.setOnClickListener(mCallback85);
            this.firstPhoto.setOnClickListener(mCallback81);
            this.image.setOnClickListener(mCallback76);
            this.mboundView11.setOnClickListener(mCallback84);
            this.redProceedButton.setOnClickListener(mCallback78);
            this.secondPhoto.setOnClickListener(mCallback83);
            this.thirdPhoto.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The bottom sheet adapter receives the view model itself, so it reruns on bit 0x1000
            // or 0x2000 and never on an observable bit alone.
            com.zennolor.twosteps.utils.bindAdapters.BottomSheetBindAdaptersKt.setBottomSheetBehaviorInstance(this.bottomSheet, viewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.buttonAddPhoto.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoButtonVisible));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The first photo is passed placeholder 0 where the other slots pass the resource read
            // from the view model.
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.firstPhoto, viewModelFirstPhotoPhoto, 0, false, transformations, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // With isPhotosVisible true, image gets visibility(false) and imagesGroup gets
            // visibility(true); with no view model the unboxed flag stays false, so image gets
            // visibility(true).
            this.image.setVisibility(BindingConversionsKt.visibility(viewModelIsPhotosVisibleBoolean));
            this.imagesGroup.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhotosVisible));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Progress visibility is handed to the loader binding's isVisible variable rather than
            // to a view here.
            this.include3.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // View.setAlpha exists from API level 11, so the call is guarded by the build SDK
            // version the binding reports.
            if(getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(viewModelOverlayAlpha);
            }
        }
        // The overlay's alpha and visibility have separate bits, so either can change without
        // rebinding the other.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView11.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayVisibility));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.redProceedButton.setVisibility(BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRedProceedButtonVisible));
        }
        // The second and third photos pass their own placeholder and the shared transformations
        // list.
        if ((dirtyFlags & 0x3400L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.secondPhoto, viewModelSecondPhotoPhoto, viewModelSecondPhotoPlaceholderRes, false, transformations, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.thirdPhoto, viewModelThirdPhotoPhoto, viewModelThirdPhotoPlaceholderRes, false, transformations, (java.lang.Integer) null);
        }
        // Runs the loader binding's pending work at the end of every pass, whichever bits were
        // set.
        executeBindingsOn(include3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id stored in the OnClickListener that fired; each case reads
        // mViewModel into a local and does nothing if it is null, so clicks before setViewModel
        // are dropped.
        switch(sourceId) {
            // Id 1 comes from mCallback76 on image.
            case 1: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBottomSheet();
                }
                break;
            }
            // Photo clicks pass a 1-based position: id 6 on firstPhoto sends 1, id 8 on
            // secondPhoto sends 2, and id 7 here, from mCallback82 on thirdPhoto, sends 3.
            case 7: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhotoClick(3);
                }
                break;
            }
            // Id 4 comes from mCallback79 on borderlessButtonSkip.
            case 4: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skip();
                }
                break;
            }
            // Id 8 comes from mCallback83 on secondPhoto.
            case 8: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhotoClick(2);
                }
                break;
            }
            // Id 2 comes from mCallback77 on buttonAddPhoto and does the same as the image click
            // in case 1.
            case 2: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBottomSheet();
                }
                break;
            }
            // Id 9 comes from mCallback84 on the overlay view mboundView11.
            case 9: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideBottomSheet();
                }
                break;
            }
            // Id 5 comes from mCallback80 on borderlessProceedButton; case 3, from
            // redProceedButton, makes the same proceed call.
            case 5: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.proceed();
                }
                break;
            }
            // Id 10 comes from mCallback85 on buttonTakePhoto.
            case 10: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.takePhoto();
                }
                break;
            }
            // Id 3 comes from mCallback78 on redProceedButton.
            case 3: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.proceed();
                }
                break;
            }
            // Id 6 comes from mCallback81 on firstPhoto.
            case 6: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhotoClick(1);
                }
                break;
            }
            // Id 11 comes from mCallback86 on buttonChooseFromGallery; any id outside 1 to 11
            // matches no case and does nothing.
            case 11: {
                com.zennolor.twosteps.ui.popups.addPhoto.AddPhotoPopupViewModel viewModel = mViewModel;
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBorderlessSkipButtonVisible
        flag 1 (0x2L): viewModel.overlayVisibility
        flag 2 (0x4L): viewModel.isBorderlessProceedButtonVisible
        flag 3 (0x8L): include3
        flag 4 (0x10L): viewModel.isAddPhotoButtonVisible
        flag 5 (0x20L): viewModel.overlayAlpha
        flag 6 (0x40L): viewModel.isPhotosVisible
        flag 7 (0x80L): viewModel.isProgressVisible
        flag 8 (0x100L): viewModel.thirdPhoto
        flag 9 (0x200L): viewModel.firstPhoto
        flag 10 (0x400L): viewModel.secondPhoto
        flag 11 (0x800L): viewModel.isRedProceedButtonVisible
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
