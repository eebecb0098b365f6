/*
 * Wraps the root LinearLayout of the banner layout and keeps no references to child views. The
 * inflate overloads always inflate without attaching and then add the root to parent themselves
 * when asked; bind casts the given view, so a root that is not a LinearLayout throws
 * ClassCastException.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennolor.twosteps.R;

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BannerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the banner is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so a caller passing attachToParent true must also pass
            // a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // A null view fails at once with the message "rootView" rather than as a later cast or
        // field error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BannerBinding((LinearLayout) rootView);
    }
}
