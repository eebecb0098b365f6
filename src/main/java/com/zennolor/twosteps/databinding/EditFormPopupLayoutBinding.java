/*
 * Exposes the views of the edit_form_popup_layout resource as typed public fields and holds the
 * EditFormPopupViewModel they show. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.edit_form_popup_layout, and the object returned is cast to
 * this type. setViewModel is left abstract; EditFormPopupLayoutBindingImpl stores the model and
 * schedules the view updates.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopupViewModel;

/**
 * Each view field is assigned once in the constructor and is final, so callers can keep these
 * references for as long as the binding lives.
 */
public abstract class EditFormPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout age;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextInputLayout chooseCity;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CheckBox lookSexFemale;

  @NonNull
  public final CheckBox lookSexMale;

  @NonNull
  public final TextView lookUp;

  @NonNull
  public final ProgressBar prsLoading;

  @NonNull
  public final TextView sex;

  @NonNull
  public final CheckBox sexFemale;

  @NonNull
  public final CheckBox sexMale;

  @NonNull
  public final TextView title;

  @Bindable
  protected EditFormPopupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views arrive already located in the inflated tree and are stored as given.
   */
  protected EditFormPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout age, Barrier barrier, Barrier barrier3, Button buttonCancel, Button buttonOk,
      TextInputLayout chooseCity, Guideline guidelineLeft, Guideline guidelineRight,
      CheckBox lookSexFemale, CheckBox lookSexMale, TextView lookUp, ProgressBar prsLoading,
      TextView sex, CheckBox sexFemale, CheckBox sexMale, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.barrier = barrier;
    this.barrier3 = barrier3;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.chooseCity = chooseCity;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.lookSexFemale = lookSexFemale;
    this.lookSexMale = lookSexMale;
    this.lookUp = lookUp;
    this.prsLoading = prsLoading;
    this.sex = sex;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.title = title;
  }

  /**
   * In EditFormPopupLayoutBindingImpl a null model is accepted: checkboxes then show unchecked and
   * texts show nothing.
   */
  public abstract void setViewModel(@Nullable EditFormPopupViewModel viewModel);

  @Nullable
  public EditFormPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static EditFormPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is passed on to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static EditFormPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFormPopupLayoutBinding>inflateInternal(inflater, R.layout.edit_form_popup_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller must attach the
   * root itself.
   */
  @NonNull
  public static EditFormPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFormPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFormPopupLayoutBinding>inflateInternal(inflater, R.layout.edit_form_popup_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from edit_form_popup_layout.
   */
  public static EditFormPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditFormPopupLayoutBinding)bind(component, view, R.layout.edit_form_popup_layout);
  }
}
