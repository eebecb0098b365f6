/*
 * Gives typed access to the editor_release_settings layout: the included card header, two check
 * boxes and a bindable view model, which subclasses assign through setViewModel. Instances come
 * from the static inflate overloads, which inflate the layout, or from bind, which wraps a view
 * that already exists. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.settings.editor.vm.EditorReleaseSettingsViewModel;

public abstract class EditorReleaseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final EditorCardHeaderBinding include;

  @NonNull
  public final CheckBox showEditor;

  @NonNull
  public final CheckBox showLogs;

  @Bindable
  protected EditorReleaseSettingsViewModel mViewModel;

  protected EditorReleaseSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorCardHeaderBinding include, CheckBox showEditor,
      CheckBox showLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.showEditor = showEditor;
    this.showLogs = showLogs;
  }

  public abstract void setViewModel(@Nullable EditorReleaseSettingsViewModel viewModel);

  @Nullable
  public EditorReleaseSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditorReleaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_release_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditorReleaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.editor_release_settings; when attachToRoot is false, the
    // root group only supplies layout parameters.
    return ViewDataBinding.<EditorReleaseSettingsBinding>inflateInternal(inflater, R.layout.editor_release_settings, root, attachToRoot, component);
  }

  @NonNull
  public static EditorReleaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.editor_release_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditorReleaseSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<EditorReleaseSettingsBinding>inflateInternal(inflater, R.layout.editor_release_settings, null, false, component);
  }

  public static EditorReleaseSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditorReleaseSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.editor_release_settings.
    return (EditorReleaseSettingsBinding)bind(component, view, R.layout.editor_release_settings);
  }
}
