/*
 * Binding adapters that load images into ImageViews, mostly through Glide. The Photo and Links
 * adapters pick a URL sized to the view, fall back to a default link, and pass the string to the
 * link loader. That loader shows the placeholder at once, applies any transformations and delivers
 * the result through a custom target that sets a bitmap. An empty resolved link loads only the
 * placeholder resource. Separate adapters handle resource drawables, circular online-style photos
 * and a flip-coin scale animation.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zennolor.twosteps.api.responses.Links
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.Size
import com.zennolor.twosteps.utils.extensions.getDefaultLink
import com.zennolor.twosteps.utils.extensions.getSuitableLink
import com.zennolor.twosteps.utils.extensions.toBitmap
import com.zennolor.twosteps.utils.glide.GlideTransformationFactory
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.transform

/**
 * The drawable is set directly with no Glide request; a null resource leaves the current image in
 * place.
 */
@BindingAdapter("glidePreloadedSrc")
fun setPreloadedGlideImageWithCrop(view: ImageView, resource: Drawable?) = resource?.let { view.setImageDrawable(resource) }

/**
 * Uses Glide's default options; a null link skips the load, so the previous image stays.
 */
@BindingAdapter("glideLink")
fun setSimpleLinkToImageViewViaGlide(view: ImageView, link: String?) = link?.let {
    Glide.with(view.context.applicationContext)
        .load(link).into(view)
}

/**
 * With requireAll = false a layout may omit any of these attributes; omitted ones arrive as data
 * binding defaults (0, false, null).
 */
@BindingAdapter(
    value = ["glideTransformationPhotoLinks", "placeholderRes", "isNeedDefaultPhoto", "transformation", "errorRes"],
    requireAll = false
)
fun setPhotoWithTransformation(
    imageView: ImageView,
    glideTransformationLinks: Links?,
    @DrawableRes placeholderRes: Int,
    isNeedDefaultPhoto: Boolean,
    transformations: ArrayList<ITransformationType>?,
    @DrawableRes errorRes: Int? = null
) {
    // getTargetWidth ends in Target.SIZE_ORIGINAL, which is negative, so this falls back to the
    // raw layout width. For an unmeasured match_parent view that width is -1, and -1 goes into
    // Size.
    val width = imageView.getTargetWidth().takeIf { it > 0 } ?: imageView.layoutParams.width
    val height = imageView.getTargetHeight().takeIf { it > 0 } ?: imageView.layoutParams.height
    // An empty string is how the shared overload below recognises a missing link.
    val photoLink = glideTransformationLinks?.getSuitableLink(Size(width, height)) ?: ""
    val defaultPhotoLink = glideTransformationLinks?.getDefaultLink() ?: ""

    setPhotoWithTransformation(
        imageView, photoLink, defaultPhotoLink, placeholderRes, isNeedDefaultPhoto, transformations, errorRes
    )
}

@BindingAdapter(
    value = ["glideTransformationPhoto", "placeholderRes", "isNeedDefaultPhoto", "transformation", "errorRes"],
    requireAll = false
)
/**
 * Same sizing and link resolution as the Links adapter, but the links are read from a Photo.
 */
fun setPhotoWithTransformation(
    imageView: ImageView,
    glideTransformationPhoto: Photo?,
    @DrawableRes placeholderRes: Int,
    isNeedDefaultPhoto: Boolean,
    transformations: ArrayList<ITransformationType>?,
    @DrawableRes errorRes: Int? = null
) {
    val width = imageView.getTargetWidth().takeIf { it > 0 } ?: imageView.layoutParams.width
    val height = imageView.getTargetHeight().takeIf { it > 0 } ?: imageView.layoutParams.height
    val photoLink = glideTransformationPhoto?.getSuitableLink(Size(width, height)) ?: ""
    val defaultPhotoLink = glideTransformationPhoto?.getDefaultLink() ?: ""

    setPhotoWithTransformation(
        imageView, photoLink, defaultPhotoLink, placeholderRes, isNeedDefaultPhoto, transformations, errorRes
    )
}

fun setPhotoWithTransformation(
    imageView: ImageView,
    suitableLink: String,
    defaultLink: String,
    @DrawableRes placeholderRes: Int,
    isNeedDefaultPhoto: Boolean,
    transformations: ArrayList<ITransformationType>?,
    @DrawableRes errorRes: Int? = null
) {
    // isNeedDefaultPhoto forces the default link even when a sized link exists. An empty sized
    // link also falls back to the default.
    val finalPhotoLink =
        if (!isNeedDefaultPhoto && !TextUtils.isEmpty(suitableLink)) suitableLink
        else defaultLink

    // When both links are empty the placeholder is loaded as the image itself, and errorRes is
    // attached only when it is given.
    if (finalPhotoLink.isEmpty()) {
        Glide.with(
            imageView.context.applicationContext
        ).load(placeholderRes)
            .placeholder(placeholderRes)
            .let { if (errorRes != null) it.error(errorRes) else it }
            .into(imageView)
    } else {
        // Delegates to the link adapter with no custom request builder.
        setPhotoWithTransformation(
            imageView, finalPhotoLink, placeholderRes, transformations, errorRes
        )
    }
}

@BindingAdapter(requireAll = false, value = ["drawable", "transformation"])
fun setImageDrawable(
    imageView: ImageView,
    @DrawableRes res: Int,
    transformations: ArrayList<ITransformationType>?
) {
    val width = imageView.getTargetWidth()
    val height = imageView.getTargetHeight()

    // The target receives the drawable at the computed size and converts it to a bitmap before
    // display.
    val target = object : SimpleTarget<Drawable>(width, height) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
            imageView.setImageBitmap(resource.toBitmap())
    }

    val requestBuilder = Glide.with(imageView.context.applicationContext)
        .load(res)

    // A null or empty list applies no transformation.
    if (transformations?.isNotEmpty() == true) {
        val finalTransformations = transform(transformations, imageView.context.applicationContext)
        requestBuilder.transform(MultiTransformation(finalTransformations))
    }

    requestBuilder
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(target)
}

@BindingAdapter(requireAll = false, value = ["link", "placeholderRes", "transformation", "errorRes", "builder"])
fun setPhotoWithTransformation(
    imageView: ImageView,
    link: String,
    @DrawableRes placeholderRes: Int,
    transformations: ArrayList<ITransformationType>?,
    @DrawableRes errorRes: Int? = null,
    requestBuilder: RequestBuilder<Drawable>? = null
) {
    val context = imageView.context.applicationContext
    // The placeholder is set synchronously, so the view shows it before Glide's request starts.
    imageView.setImageResource(placeholderRes)

    if (TextUtils.isEmpty(link)) {
        Glide.with(imageView.context.applicationContext)
            .load(placeholderRes)
            .into(imageView)
        return
    }

    val width = imageView.getTargetWidth()
    val height = imageView.getTargetHeight()

    val target =
        object : ImageViewTarget<Drawable>(imageView) {
            // The size is fixed to the values computed at bind time instead of waiting for layout.
            // A SIZE_ORIGINAL fallback therefore requests the full-size image.
            override fun getSize(cb: SizeReadyCallback) = cb.onSizeReady(width, height)

            override fun setResource(resource: Drawable?) {
                // A null resource is ignored, which leaves the current bitmap on screen.
                resource?.let { imageView.setImageBitmap(it.toBitmap()) }
            }
        }

    // A supplied builder is used as given, so its source and cache settings win, and the link only
    // drives the empty check above.
    val builder = requestBuilder
        ?: Glide.with(imageView.context.applicationContext)
            .load(link)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    if (transformations?.isNotEmpty() == true) {
        val finalTransformations = transform(transformations, context)
        builder.transform(MultiTransformation(finalTransformations))
    }

    errorRes?.let { builder.error(it) }
    builder
        .placeholder(placeholderRes)
        .into(target)
}

/**
 * Prefers the measured width, then a positive layout width, otherwise Target.SIZE_ORIGINAL. For
 * example, measured 0 with layout 120 gives 120, and measured 0 with wrap_content (-2) gives
 * SIZE_ORIGINAL.
 */
fun View.getTargetWidth(): Int = measuredWidth
    .takeIf { it > 0 }
    ?: layoutParams.width.takeIf { it > 0 }
    ?: Target.SIZE_ORIGINAL

/**
 * Same fallback chain as getTargetWidth, applied to height.
 */
fun View.getTargetHeight(): Int = measuredHeight
    .takeIf { it > 0 }
    ?: layoutParams.height.takeIf { it > 0 }
    ?: Target.SIZE_ORIGINAL

/**
 * requireAll = true means the adapter runs only when all four attributes are bound.
 */
@BindingAdapter(
    requireAll = true,
    value = ["circlePhotoOnline", "placeholderRes", "radiusOnline", "outSideCircle"]
)
fun setPhotoWithTransformation(
    imageView: ImageView,
    photo: Photo?,
    @DrawableRes placeholderRes: Int,
    radiusOnline: Float,
    outSideLine: Float
) {

    // A null photo shows only the placeholder.
    if (photo == null) {
        Glide.with(
            imageView.context.applicationContext
        ).load(placeholderRes)
            .into(imageView)
        return
    }

    val width = imageView.getTargetWidth()
    val height = imageView.getTargetHeight()
    var link = photo.getSuitableLink(Size(width, height))
    // An empty sized link falls back to the photo's default link.
    if (TextUtils.isEmpty(link)) link = photo.getDefaultLink()

    // A null link skips loading entirely.
    link?.let {
        setPhotoWithTransformation(
            imageView, it, placeholderRes, radiusOnline, outSideLine
        )
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["circleLinkOnline", "placeholderRes", "radiusOnline", "outSideCircle"]
)
fun setPhotoWithTransformation(
    imageView: ImageView,
    link: String,
    @DrawableRes placeholderRes: Int,
    radiusOnline: Float,
    outSideLine: Float
) {
    val context = imageView.context.applicationContext
    imageView.setImageResource(placeholderRes)

    if (TextUtils.isEmpty(link)) {
        Glide.with(
            context
        ).load(placeholderRes)
            .into(imageView)
        return
    }

    val width = imageView.getTargetWidth()
    val height = imageView.getTargetHeight()

    val target =
        object : SimpleTarget<Drawable>(width, height) {
            // The drawable is converted to a bitmap, and the target is sized from the bind-time
            // dimensions.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                imageView.setImageBitmap(resource.toBitmap())
        }

    Glide.with(context)
        .load(link)
        .placeholder(placeholderRes)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transform(GlideTransformationFactory(context).construct(outSideLine = outSideLine, radiusOnline = radiusOnline))
        .into(target)
}

@BindingAdapter("android:src")
fun setImageResource(view: ImageView, @DrawableRes bgResource: Int) =
    view.setImageResource(bgResource)

/**
 * Animates scaleX between 1 and 0.02, shrinking when reverse is true and growing otherwise, over
 * multiplier × speed milliseconds. For example, 12 × 16.67 gives 200 ms, and 4 × 16.67 truncates
 * to 66 ms.
 */
private fun flipCoinAnimate(view: ImageView, speed: Float, reverse: Boolean, multiplier: Int) =
    ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(if (reverse) 1f else 0.02f, if (reverse) 0.02f else 1f)).apply {
        duration = (multiplier * speed).toLong()
    }

@BindingAdapter("flipCoin")
fun flipCoinImageView(view: ImageView, makeFlip: Boolean) {
    if (makeFlip) {
        AnimatorSet().apply {
            // Plays shrink 200 ms, grow 66 ms, shrink 66 ms, then grow 100 ms, which ends at full
            // width after about 432 ms.
            playSequentially(
                flipCoinAnimate(view, 16f+2f/3f, true, 12),
                flipCoinAnimate(view, 16f+2f/3f, false, 4),
                flipCoinAnimate(view, 16f+2f/3f, true, 4),
                flipCoinAnimate(view, 16f+2f/3f, false, 6)

            )
            // A new set starts on every true binding and no reference is kept; false does nothing.
            start()
        }

    }
}
