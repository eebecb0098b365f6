/*
 * Data binding adapters that turn custom and android: layout attributes into direct View calls:
 * they start view and property animations, set compound drawables, text style and size, padding,
 * margins, minimum sizes, background and tint, and focus listeners. Some attributes have
 * overloads, and the binding compiler picks one from the expression type, such as an Int resource
 * id or a Drawable. Padding and margins go through the project's setPadding and setMargins
 * extensions, with null passed for each side that is not bound. One adapter reports a view's size
 * back after layout.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.dpToPx
import com.zennolor.twosteps.utils.extensions.setMargins
import com.zennolor.twosteps.utils.extensions.setPadding

@BindingAdapter("animationSrc")
fun setAnimationSrc(view: View, resource: Animation) {
    // Without an offset attribute the animation starts immediately, with a zero start offset.
    setAnimationSrc(view, resource, 0L)
}

@BindingAdapter("animationSrc", "bindStartOffSet")
fun setAnimationSrc(view: View, resource: Animation, bindStartOffSet: Long) {
    // The offset is written into the Animation object itself before startAnimation, so it delays
    // this start by that many milliseconds.
    resource.startOffset = bindStartOffSet
    view.startAnimation(resource)
}

@BindingAdapter("animatorSrc")
fun setAnimatorSrc(view: View, resourceId: Int) {
    // The resource must inflate to an AnimatorSet; a resource whose root is a single animator
    // makes this cast throw ClassCastException.
    val animator: AnimatorSet = AnimatorInflater.loadAnimator(
        view.context,
        resourceId
    ) as AnimatorSet
    // An inflated animator has no target, so it must be attached to this view before start or it
    // animates nothing.
    animator.setTarget(view)
    animator.start()
}

@BindingAdapter("drawableTopCompat")
fun setDrawableTopCompat(view: TextView, image: Int) {
    // setCompoundDrawablesWithIntrinsicBounds replaces all four compound drawables, so the 0 on
    // the other sides clears any drawable already set there.
    view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
}

@BindingAdapter("drawableStartCompat")
fun setDrawableStartCompat(view: TextView, image: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
}

@BindingAdapter("drawableStartCompat")
fun setDrawableStartCompat(view: TextView, image: Drawable) {
    // The Drawable overloads pass null for the other sides, which clears them in the same way.
    view.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
}

@BindingAdapter("drawableStartCompat")
fun setDrawableStartCompat(view: AppCompatButton, image: Drawable) {
    view.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
}

@BindingAdapter("drawableStartCompat")
fun setDrawableStartCompat(view: CheckBox, image: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
}

@BindingAdapter("drawableStartCompat")
fun setDrawableStartCompat(view: CheckBox, image: Drawable) {
    view.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
}

@BindingAdapter("drawableEndCompat")
fun setDrawableEndCompat(view: TextView, image: Int) {
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0)
}

@BindingAdapter("textTypeface")
fun setTextTypeface(view: TextView, typeface: Int) {
    // With a null family Android picks the default typeface in the given style, so the Int is a
    // style constant such as Typeface.BOLD.
    view.setTypeface(null, typeface)
}

@BindingAdapter("pxTextSize")
fun setPxTextSize(view: TextView, size: Float) {
    // The size is taken as raw pixels and is not scaled by the user's font setting, as sp would
    // be.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

@BindingAdapter("online")
fun setOnline(view: TextView, isOnline: Boolean) {
    // When offline the end side gets 0, which removes the indicator; start and top drawables are
    // cleared in both cases.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isOnline) R.drawable.ic_online else 0, 0)
}

@BindingAdapter("android:background")
fun setBackgroundResource(view: View, @DrawableRes bgResource: Int) {
    // Lets expressions bind a drawable resource id to background; an id of 0 removes the
    // background.
    view.setBackgroundResource(bgResource)
}

@BindingAdapter("android:layout_paddingTop")
fun setPaddingTop(view: View?, padding: Float) {
    // The Float is truncated toward zero, so 12.7 becomes 12.
    view?.setPadding(null, padding.toInt(), null, null)
}

@BindingAdapter("android:layout_paddingStart")
fun setPaddingStart(view: View?, padding: Float) {
    // Start is routed through setPaddingLeft, and end is routed through setPaddingRight.
    setPaddingLeft(view, padding)
}

@BindingAdapter("android:layout_paddingEnd")
fun setPaddingEnd(view: View?, padding: Float) {
    setPaddingRight(view, padding)
}

@BindingAdapter("android:layout_paddingLeft")
fun setPaddingLeft(view: View?, padding: Float) {
    view?.setPadding(padding.toInt(), null, null, null)
}

@BindingAdapter("android:layout_paddingRight")
fun setPaddingRight(view: View?, padding: Float) {
    view?.setPadding(null, null, padding.toInt(), null)
}

@BindingAdapter("android:layout_paddingBottom")
fun setPaddingBottom(view: View?, padding: Float) {
    view?.setPadding(null, null, null, padding.toInt())
}

@BindingAdapter("android:layout_marginTop")
fun setMarginTop(view: View?, padding: Float) {
    // Float margins are only truncated and not converted; Int expressions select the overload
    // below.
    view?.setMargins(null, padding.toInt(), null, null)
}

@BindingAdapter("android:layout_marginTop")
fun setMarginTopIntDp(view: View?, marginTop: Int) {
    // The Int goes through dpToPx first, so this attribute's unit depends on whether the bound
    // value is an Int or a Float.
    view?.setMargins(
        null,
        marginTop.dpToPx(),
        null,
        null
    )
}

@BindingAdapter("android:layout_marginStart")
fun setMarginStart(view: View?, padding: Float) {
    setMarginLeft(view, padding)
}

@BindingAdapter("android:layout_marginEnd")
fun setMarginEnd(view: View?, padding: Float) {
    setMarginRight(view, padding)
}

@BindingAdapter("android:layout_marginLeft")
fun setMarginLeft(view: View?, padding: Float) {
    view?.setMargins(padding.toInt(), null, null, null)
}

@BindingAdapter("android:layout_marginRight")
fun setMarginRight(view: View?, padding: Float) {
    view?.setMargins(null, null, padding.toInt(), null)
}

@BindingAdapter("android:layout_marginBottom")
fun setMarginBottom(view: View?, padding: Float) {
    view?.setMargins(null, null, null, padding.toInt())
}

@BindingAdapter("viewSize")
fun getViewSize(
    view: View?,
    sizeInterface: ISize
) {
    // Nothing happens for a null view.
    view?.let {
        // Reports the size once, after the first layout pass
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first limits the callback to one report, so later layouts, such
                // as after a resize, never reach sizeInterface.
                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Width and height are in pixels and are 0 if the view was laid out with no space.
                sizeInterface.size(Size(it.width, it.height))
            }
        }

        view.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }
}

@BindingAdapter("android:minHeight")
fun setMinHeight(view: View?, minHeight: Int) {
    view?.minimumHeight = minHeight
}

@BindingAdapter("android:minWidth")
fun setMinWidth(view: View?, size: Int) {
    view?.minimumWidth = size
}

@BindingAdapter("android:backgroundTint")
fun setBackgroundTint(view: View?, color: Int) {
    // valueOf builds a list with one color for every state, so pressed and disabled states get the
    // same tint.
    view?.backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("onFocusChangeListener")
fun setOnFocusChangeListener(view: View, listener: View.OnFocusChangeListener) {
    // A view holds one focus listener, so this replaces any listener set earlier.
    view.onFocusChangeListener = listener
}
