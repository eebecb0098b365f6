/*
 * Glide helpers built on the application context. Link loads share one thumbnail, screen-size and
 * disk-cache setup, keyed by the link. A nearby user's photo becomes a cluster-marker bitmap
 * wrapped in an Observable. A string source can also be fetched as a bitmap, blocking, inside an
 * Observable. Requests tied to the application context are not bound to any activity or fragment
 * lifecycle.
 */
package com.zennolor.twosteps.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.UserNearby
import com.zennolor.twosteps.ui.map.PointForCluster
import com.zennolor.twosteps.utils.glide.GlideTransformationFactory
import io.reactivex.Observable

/**
 * Clears the target through Glide; a null receiver does nothing and returns null.
 */
fun <T> Target<T>?.clear() = this?.let { Glide.with(App.appComponent.appContext()).clear(it) }

/**
 * Загрузка по ссылке с заданной сигнатурой и общими настройками кэша.
 */
fun RequestBuilder<Drawable>.loadLinkToSameCache(link: String, signature: Key = ObjectKey(link)) = load(link)
        .signature(signature)
        .sameCacheSettings()

/**
 * Загрузка по ссылке с сигнатурой по самой ссылке.
 */
fun RequestManager.loadLinkToSameCache(link: String) = load(link)
        .signature(ObjectKey(link))
        .sameCacheSettings()

/**
 * Настройки для единой загрузки изображений и кэша.
 */
private fun RequestBuilder<Drawable>.sameCacheSettings() =
        this.thumbnail(0.1f)
                .override(ScreenSize.width, ScreenSize.height)
                .diskCacheStrategy(DiskCacheStrategy.DATA)

/**
 * Loads the profile photo link suited to a users_photo_size square without using the disk cache.
 * It applies the factory's transformation with an outer stroke of point_stroke_outside and no
 * online radius, then delivers the bitmap to a target of that same size.
 */
fun UserNearby.getPointForCluster(): Observable<PointForCluster> {
    // The emitter never completes or errors, so each finished load produces one item and the
    // stream otherwise stays open.
    return Observable.create<PointForCluster> { emitter ->
        Glide.with(App.appComponent.appContext())
                .asBitmap()
                .load(profile.photo.getSuitableLink(Size(getDimen(R.dimen.users_photo_size).toInt(), getDimen(R.dimen.users_photo_size).toInt())))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(GlideTransformationFactory(App.appComponent.appContext()).construct(
                        type = 1L,
                        outSideLine = getDimen(R.dimen.point_stroke_outside),
                        radiusOnline = null,
                        width = getDimen(R.dimen.users_photo_size).toInt(),
                        height = getDimen(R.dimen.users_photo_size).toInt()))
                .into(object : SimpleTarget<Bitmap>(getDimen(R.dimen.users_photo_size).toInt(), getDimen(R.dimen.users_photo_size).toInt()) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        emitter.onNext(PointForCluster(this@getPointForCluster, resource))
                    }

                    // A failed load still emits a point, using the profile's placeholder drawable
                    // decoded into a bitmap, so the subscriber is not left without an item.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        emitter.onNext(PointForCluster(this@getPointForCluster, BitmapFactory.decodeResource(App.appComponent.appContext().resources, this@getPointForCluster.profile.getPlaceholderRes()))) //placeholder
                    }
                })
    }
}

/**
 * Получить [Bitmap] из [String]
 * @param size - размер битмапа, который нужно получить
 */
fun String.getBitmapObservable(transformations: Array<Transformation<Bitmap>> = arrayOf(),
                               @DrawableRes placeholderRes: Int? = null,
                               @DrawableRes errorRes: Int? = null,
                               size: com.google.android.gms.common.images.Size): Observable<Bitmap> {
    // Placeholder and error drawables are added only when given, the transformed result is cached
    // on disk, and get() blocks until the bitmap at the requested size is ready. Glide's get()
    // must not run on the main thread. If it throws, Observable.create passes the exception to
    // onError.
    return Observable
            .create { emitter ->
                var glide = Glide.with(App.context)
                        .asBitmap()
                        .load(this)
                        .transform(*transformations)

                placeholderRes?.let {
                    glide = glide
                            .placeholder(it)
                }

                errorRes?.let {
                    glide = glide
                            .error(it)
                }

                val target = glide
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .submit(size.width, size.height)

                // Emits exactly one bitmap and never calls onComplete.
                emitter.onNext(target.get())
            }
}
