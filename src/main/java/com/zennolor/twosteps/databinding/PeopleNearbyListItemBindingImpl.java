/*
 * Fills one nearby-person card from its view model. Name and age plus an online indicator go on
 * one text view, the distance goes on another, and a photo with a placeholder and transformations
 * goes on the square avatar. Four observables each own a dirty bit: nameAndAge, userPhoto,
 * placeholderRes and distance. The view model owns bit 0x10 and the first pass owns 0x20.
 * onFieldChange and setViewModel set bits. executeBindings takes and clears them under the lock,
 * then reads and pushes only what those bits cover. A click on the inner LinearLayout reaches
 * _internalCallbackOnClick through a callback object, and that method calls the view model's
 * onClick.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PeopleNearbyListItemBindingImpl extends PeopleNearbyListItemBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.view.View.OnClickListener mCallback173;
  /**
   * This starts with every bit set, until invalidateAll in the constructor replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.nameAndAge
      flag 1 (0x2L): viewModel.userPhoto
      flag 2 (0x4L): viewModel.placeholderRes
      flag 3 (0x8L): viewModel.distance
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/

  public PeopleNearbyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PeopleNearbyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable values are watched, at local ids 0 to 3 as in onFieldChange. bindings[2] is the
    // avatar and bindings[1] the clickable layout, while bindings[3] and bindings[4] are the two
    // text views.
    super(bindingComponent, root, 4
      , (com.zennolor.twosteps.utils.views.SquareImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.PeopleNearbyAvatar.setTag(null);
    this.llForcardView.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback173 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask executeBindings tests, so the first pass binds all views and
      // attaches the click listener. Later passes skip the listener, because no other method sets
      // 0x20.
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
    // 9 is the variable id for viewModel. Any other id is left unhandled and reported as false.
    if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies in masks 0x31, 0x30, 0x36 and 0x38, so a new model refreshes every view but
      // does not attach the click listener again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 is nameAndAge, 1 is userPhoto,
    // 2 is placeholderRes and 3 is distance.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameAndAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserPhoto((androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo>) object, fieldId);
      case 2 :
        return onChangeViewModelPlaceholderRes((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNameAndAge(androidx.databinding.ObservableField<java.lang.String> ViewModelNameAndAge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserPhoto(androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> ViewModelUserPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlaceholderRes(androidx.databinding.ObservableInt ViewModelPlaceholderRes, int fieldId) {
    // The photo and the placeholder have separate bits, 0x2 and 0x4, but share mask 0x36, so a
    // change to either reloads the avatar with both values.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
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
    // Taking and zeroing the flags under the lock keeps any change made during this pass for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameAndAgeGet = null;
    int viewModelIsOnline = 0;
    androidx.databinding.ObservableField<com.zennolor.twosteps.api.responses.Photo> viewModelUserPhoto = null;
    com.zennolor.twosteps.api.responses.Photo viewModelUserPhotoGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNameAndAge = null;
    com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListItemViewModel viewModel = mViewModel;
    int viewModelPlaceholderResGet = 0;
    androidx.databinding.ObservableInt viewModelPlaceholderRes = null;
    java.lang.String viewModelDistanceGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
    java.util.ArrayList<com.zennolor.twosteps.utils.glide.ITransformationType> viewModelType = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // The mask 0x31 is nameAndAge (0x1) | viewModel (0x10) | first pass (0x20). For example,
        // if only distance changed, dirtyFlags is 0x8, this block is skipped, and only the 0x38
        // block runs.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read PeopleNearbyListItemViewModel.nameAndAge
              viewModelNameAndAge = viewModel.getNameAndAge();
            }
            updateRegistration(0, viewModelNameAndAge);

            if (viewModelNameAndAge != null) {
              // read PeopleNearbyListItemViewModel.nameAndAge.get()
              viewModelNameAndAgeGet = viewModelNameAndAge.get();
            }
        }
        // isOnline and type are plain reads, not observables, so they refresh only on a new model
        // or the first pass. isOnline is kept as 0 or 1.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
              // read PeopleNearbyListItemViewModel.isOnline()
              viewModelIsOnline = viewModel.isOnline() ? 1 : 0;
            }
        }
        // The mask 0x36 is userPhoto (0x2) | placeholderRes (0x4) | viewModel (0x10) | first pass
        // (0x20). For example, a placeholderRes change alone gives 0x4, which still re-reads the
        // photo field and the transformation list.
        if ((dirtyFlags & 0x36L) != 0) {

            if (viewModel != null) {
              // read PeopleNearbyListItemViewModel.userPhoto
              viewModelUserPhoto = viewModel.getUserPhoto();
              // read PeopleNearbyListItemViewModel.placeholderRes
              viewModelPlaceholderRes = viewModel.getPlaceholderRes();
              // read PeopleNearbyListItemViewModel.type
              viewModelType = viewModel.getType();
            }
            // Both registrations run even when the view model is null, so that the previous
            // model's fields stop notifying this binding.
            updateRegistration(1, viewModelUserPhoto);
            updateRegistration(2, viewModelPlaceholderRes);

            if (viewModelUserPhoto != null) {
              // read PeopleNearbyListItemViewModel.userPhoto.get()
              viewModelUserPhotoGet = viewModelUserPhoto.get();
            }
            // With no placeholder field, the resource id passed on stays 0.
            if (viewModelPlaceholderRes != null) {
              // read PeopleNearbyListItemViewModel.placeholderRes.get()
              viewModelPlaceholderResGet = viewModelPlaceholderRes.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read PeopleNearbyListItemViewModel.distance
              viewModelDistance = viewModel.getDistance();
            }
            updateRegistration(3, viewModelDistance);

            if (viewModelDistance != null) {
              // read PeopleNearbyListItemViewModel.distance.get()
              viewModelDistanceGet = viewModelDistance.get();
            }
        }
    }
    if ((dirtyFlags & 0x36L) != 0) {

      // The photo can be null when there is no field or no value. The fourth and sixth arguments
      // are always false and null here.
      com.zennolor.twosteps.utils.bindAdapters.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.PeopleNearbyAvatar, viewModelUserPhotoGet, viewModelPlaceholderResGet, false, viewModelType, null);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      this.llForcardView.setOnClickListener(mCallback173);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // setOnline and the name text both act on mboundView3. When both run in one pass, the online
      // state is applied first.
      com.zennolor.twosteps.utils.bindAdapters.ViewBindAdaptersKt.setOnline(this.mboundView3, (viewModelIsOnline) != (0));
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // A nameAndAge change alone (0x1) updates the text without calling setOnline.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameAndAgeGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDistanceGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The model is read at click time, so a click with no model set is ignored.
    com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyListItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onClick();
    }
  }
}
