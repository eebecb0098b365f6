/*
 * Gives typed access to the editor_stage layout: an image button, the included card header, an
 * AutoCompleteTextView held in textInputLayout, a text view, and a bindable view model that
 * subclasses assign through setViewModel. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps a view that already exists. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the overloads that
 * take one, which pass the layout id to ViewDataBinding.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.editor.vm.EditorStageViewModel;

public abstract class EditorStageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button4;

  @NonNull
  public final EditorCardHeaderBinding include;

  @NonNull
  public final AutoCompleteTextView textInputLayout;

  @NonNull
  public final TextView textView20;

  @Bindable
  protected EditorStageViewModel mViewModel;

  protected EditorStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button4, EditorCardHeaderBinding include,
      AutoCompleteTextView textInputLayout, TextView textView20) {
    // The local field count sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.include = include;
    this.textInputLayout = textInputLayout;
    this.textView20 = textView20;
  }

  public abstract void setViewModel(@Nullable EditorStageViewModel viewModel);

  @Nullable
  public EditorStageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_stage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.editor_stage; with attachToRoot false the root group only
    // supplies layout parameters.
    return ViewDataBinding.<EditorStageBinding>inflateInternal(inflater, R.layout.editor_stage, root, attachToRoot, component);
  }

  @NonNull
  public static EditorStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_stage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditorStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<EditorStageBinding>inflateInternal(inflater, R.layout.editor_stage, null, false, component);
  }

  public static EditorStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditorStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.editor_stage.
    return (EditorStageBinding)bind(component, view, R.layout.editor_stage);
  }
}
