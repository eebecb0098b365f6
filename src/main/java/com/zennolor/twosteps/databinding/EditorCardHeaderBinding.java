/*
 * Declares the binding for the editor_card_header layout, exposing its TextView and a plain View
 * as final fields together with a bindable title string. The concrete subclass implements setTitle
 * and writes the title into the text view. The static inflate and bind factories all resolve
 * through ViewDataBinding with the editor_card_header layout id, and the overloads without a
 * component use the default DataBindingComponent.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditorCardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final View view;
    /**
     * Set through setTitle, including by a parent binding such as the ads-requester card, and read
     * back by getTitle. May be null.
     */
    @Bindable
    protected String mTitle;

    protected EditorCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView19
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView19 = textView19;
        this.view = view;
    }

    /**
     * In the shown subclass this stores the string, marks it dirty and requests a rebind.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

   @NonNull
   public static EditorCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding class. With attachToRoot
        // true, the view is added to root.
        return (EditorCardHeaderBinding)androidx.databinding.ViewDataBinding.<EditorCardHeaderBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.editor_card_header, root, attachToRoot, component);
   }
   @NonNull
   public static EditorCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return (EditorCardHeaderBinding)androidx.databinding.ViewDataBinding.<EditorCardHeaderBinding>inflateInternal(inflater, com.zennolor.twosteps.R.layout.editor_card_header, null, false, component);
   }
   @NonNull
   public static EditorCardHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static EditorCardHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from editor_card_header.
        return (EditorCardHeaderBinding)bind(component, view, com.zennolor.twosteps.R.layout.editor_card_header);
   }
}
