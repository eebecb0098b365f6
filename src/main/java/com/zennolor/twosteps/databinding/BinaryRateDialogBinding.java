/*
 * Abstract binding for the binary_rate_dialog layout. It exposes the dialog's fourteen views with
 * ids, among them an editable input, like and dislike buttons, send and close buttons, and two
 * title texts, and it holds the current BinaryRateDialogViewModel. The static inflate and bind
 * methods create the concrete binding or attach one to an existing view, and each overload without
 * a component uses the default component.
 */
package com.zennolor.twosteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.R;
import com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel;

public abstract class BinaryRateDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final Button close;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView dislikeButton;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Typed as plain View, so only View operations are available on it; verticalLine is the same.
     */
    @NonNull
    public final View horizontalLine;

    /**
     * The only editable view in the binding.
     */
    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final TextView likeButton;

    @NonNull
    public final TextView secondScreenTitle;

    @NonNull
    public final Button sendFeedback;

    @NonNull
    public final TextView title;

    @NonNull
    public final View verticalLine;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected BinaryRateDialogViewModel mViewModel;

    /**
     * The views arrive in alphabetical field order. Several share a type (three Guidelines, four
     * TextViews, two Buttons, two Views), so passing them in a different order would still compile
     * but assign the wrong views.
     */
    protected BinaryRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout background, Button close, TextView description, TextView dislikeButton,
        Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
        View horizontalLine, AppCompatEditText input, TextView likeButton,
        TextView secondScreenTitle, Button sendFeedback, TextView title, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.close = close;
        this.description = description;
        this.dislikeButton = dislikeButton;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.horizontalLine = horizontalLine;
        this.input = input;
        this.likeButton = likeButton;
        this.secondScreenTitle = secondScreenTitle;
        this.sendFeedback = sendFeedback;
        this.title = title;
        this.verticalLine = verticalLine;
    }

    /**
     * The generated subclass stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BinaryRateDialogViewModel viewModel);

    @Nullable
    public BinaryRateDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static BinaryRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BinaryRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<BinaryRateDialogBinding>inflateInternal(inflater, R.layout.binary_rate_dialog, null, false, component);
    }

    public static BinaryRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BinaryRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BinaryRateDialogBinding>inflateInternal(inflater, R.layout.binary_rate_dialog, root, attachToRoot, component);
    }

    public static BinaryRateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BinaryRateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from binary_rate_dialog.
        return (BinaryRateDialogBinding)bind(component, view, R.layout.binary_rate_dialog);
    }
}
