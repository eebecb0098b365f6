/*
 * Abstract binding for the chat_activity layout. It holds final references to its views and to two
 * included bindings, plus three bindable view-model fields that a subclass fills in through the
 * abstract setters. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil with R.layout.chat_activity, using the default binding component unless one is
 * passed in.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.chat.vm.ChatViewModel;
import com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel;
import com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final BannerBinding bannerContainerForFeeds;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarWithAvatarBinding toolbar;

  /**
   * Left null until a subclass setter stores a value, so the getter below can return null.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  @Bindable
  protected ToolbarAvatarViewModel mToolbarViewModel;

  @Bindable
  protected ComplainPanelViewModel mComplainPanelViewModel;

  /**
   * Only stores what it is given. The views and included bindings are found by the subclass and
   * passed in.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, BannerBinding bannerContainerForFeeds, ImageView close,
      RecyclerView list, ProgressBar progress, TextView title,
      ToolbarWithAvatarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainerForFeeds = bannerContainerForFeeds;
    this.close = close;
    this.list = list;
    this.progress = progress;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarAvatarViewModel toolbarViewModel);

  @Nullable
  public ToolbarAvatarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setComplainPanelViewModel(
      @Nullable ComplainPanelViewModel complainPanelViewModel);

  @Nullable
  public ComplainPanelViewModel getComplainPanelViewModel() {
    return mComplainPanelViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout parameters are not applied and the view is
    // left detached.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  /**
   * The view must be the root of a chat_activity layout, since bind looks it up under that layout
   * id and casts the result.
   */
  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
