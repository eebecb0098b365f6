/*
 * Gives typed access to the three_face_popup layout: a button, three guidelines, three image
 * views, two text views and a bindable ExpressMessagePopupViewModel. The subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns. The static inflate
 * and bind methods create the binding through ViewDataBinding, using the default component unless
 * one is passed.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.threeFacePopup.ExpressMessagePopupViewModel;

public abstract class ThreeFacePopupBinding extends ViewDataBinding {

  @NonNull
  public final Button button1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Written by the subclass's setViewModel. getViewModel and the click callbacks read it without
   * taking a lock.
   */
  @Bindable
  protected ExpressMessagePopupViewModel mViewModel;

  /**
   * Each view field is assigned once here from the views the subclass takes out of its mapBindings
   * array.
   */
  protected ThreeFacePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Guideline guideline2, Guideline guideline4, Guideline guideline5,
      ImageView imageBg, ImageView imageView1, ImageView imageView3, TextView textView3,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageBg = imageBg;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  /**
   * ThreeFacePopupBindingImpl stores the model, marks it dirty and queues a rebind. A null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ExpressMessagePopupViewModel viewModel);

  @Nullable
  public ExpressMessagePopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static ThreeFacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeFacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal builds.
    return ViewDataBinding.<ThreeFacePopupBinding>inflateInternal(inflater, R.layout.three_face_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeFacePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached to any container.
   */
  @Deprecated
  @NonNull
  public static ThreeFacePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThreeFacePopupBinding>inflateInternal(inflater, R.layout.three_face_popup, null, false, component);
  }

  public static ThreeFacePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeFacePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a three_face_popup tree for the cast to the result to hold.
    return (ThreeFacePopupBinding)bind(component, view, R.layout.three_face_popup);
  }
}
