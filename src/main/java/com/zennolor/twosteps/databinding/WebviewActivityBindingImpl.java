/*
 * Binds a web page screen: a toolbar view model handed to an included toolbar binding, and a
 * WebView view model whose settings, URL and client are applied to the WebView. Three setter or
 * invalidate bits in mDirtyFlags choose which of the two steps executeBindings runs. After its own
 * steps it always runs the toolbar's pending bindings. The WebView values are plain getter reads,
 * not observables, so they are applied again only when the view model is set or everything is
 * invalidated.
 */
package com.zennolor.twosteps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.webView.WebViewClient;
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel;

public class WebviewActivityBindingImpl extends WebviewActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots; setIncludes on slot 0 states that the root includes
    // toolbar_with_up_button, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_with_up_button"},
        new int[] {2},
        new int[] {R.layout.toolbar_with_up_button});
    sViewsWithIds = new SparseIntArray();
    // The container has no binding expression, so it is collected by id into slot 3 to give the
    // field a value.
    sViewsWithIds.put(R.id.container_for_web_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public WebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 root ConstraintLayout, 1 WebView, 2 toolbar binding, 3 container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One watched field, the toolbar child binding at localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        , (com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the toolbar as held by this binding, so its rebinds are run through this one.
    setContainedBinding(this.toolbar);
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies in both masks 0xa and 0xc, so the next pass applies the toolbar view model
      // and all WebView settings; the toolbar is invalidated too so its own views refresh.
      mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has bits set or the toolbar still owes a pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is toolbarViewModel and 9 is viewModel; other ids return false.
    if (8 == variableId) {
      setToolbarViewModel((com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel) variable);
    }
    else if (9 == variableId) {
      setViewModel((com.zennolor.twosteps.ui.webView.WebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarUpButtonViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so a new toolbar view model skips the WebView settings step.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zennolor.twosteps.ui.webView.WebViewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is only in mask 0xc, so a new view model reapplies every WebView setting but not
      // the toolbar step.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar's lifecycle-bound observations follow the same owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.zennolor.twosteps.databinding.ToolbarWithUpButtonBinding Toolbar, int fieldId) {
    // A whole change of the toolbar binding sets bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock so that changes made during the pass set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel toolbarViewModel = mToolbarViewModel;
    // With a null view model these defaults are applied: every setting false, scale 0, URL null
    // and no client.
    boolean viewModelIsBuiltInZoomControls = false;
    int viewModelInitialScaleValue = 0;
    WebViewClient viewModelWebViewClient = null;
    boolean viewModelIsJavaScriptEnabled = false;
    boolean viewModelIsLoadWithOverviewMode = false;
    boolean viewModelIsDisplayZoomControls = false;
    boolean viewModelIsSupportZoom = false;
    java.lang.String viewModelUrl = null;
    boolean viewModelIsUseWideViewPort = false;
    com.zennolor.twosteps.ui.webView.WebViewViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xcL) != 0) {



        // All nine values share bit 0x4, so they are read and applied together.
        if (viewModel != null) {
            // read viewModel.isBuiltInZoomControls()
            viewModelIsBuiltInZoomControls = viewModel.isBuiltInZoomControls();
            // read viewModel.isLoadWithOverviewMode()
            viewModelIsLoadWithOverviewMode = viewModel.isLoadWithOverviewMode();
            // read viewModel.getInitialScaleValue()
            viewModelInitialScaleValue = viewModel.getInitialScaleValue();
            // read viewModel.isJavaScriptEnabled()
            viewModelIsJavaScriptEnabled = viewModel.isJavaScriptEnabled();
            // read viewModel.isSupportZoom()
            viewModelIsSupportZoom = viewModel.isSupportZoom();
            // read viewModel.getUrl()
            viewModelUrl = viewModel.getUrl();
            // read viewModel.isUseWideViewPort()
            viewModelIsUseWideViewPort = viewModel.isUseWideViewPort();
            // read viewModel.getWebViewClient()
            viewModelWebViewClient = viewModel.getWebViewClient();
            // read viewModel.isDisplayZoomControls()
            viewModelIsDisplayZoomControls = viewModel.isDisplayZoomControls();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Runs when the toolbar view model is set or on a full invalidate (mask 0xa).
        this.toolbar.setToolbarViewModel(toolbarViewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // A scale of 0 lets the WebView choose its default scale.
        this.webView.setInitialScale(viewModelInitialScaleValue);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setPostUrl(this.webView, viewModelUrl);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setBuiltInZoomControls(this.webView, viewModelIsBuiltInZoomControls);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setDisplayZoomControls(this.webView, viewModelIsDisplayZoomControls);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setJavaScriptEnabled(this.webView, viewModelIsJavaScriptEnabled);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setLoadWithOverviewMode(this.webView, viewModelIsLoadWithOverviewMode);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setSupportZoom(this.webView, viewModelIsSupportZoom);
        com.zennolor.twosteps.utils.bindAdapters.WebViewBindAdaptersKt.setUseWideViewPort(this.webView, viewModelIsUseWideViewPort);
        // A null client from a missing view model is passed through as null.
        this.webView.setWebViewClient(viewModelWebViewClient);
    }
    // Runs after the toolbar view model is pushed above, so the toolbar binds the new value in
    // this same pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): toolbarViewModel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
