/*
 * Configures Glide at startup by resizing its caches and sending network image loads through
 * OkHttp. applyOptions sets a 100 MB disk cache in the app's internal cache directory. It also
 * scales the memory cache and bitmap pool to 70% of the device-based defaults from
 * MemorySizeCalculator. registerComponents builds a single OkHttp client with 20-second timeouts
 * and retry on connection failure, then registers it as the loader for GlideUrl.
 */
package com.zennolor.twosteps.glide.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import com.squareup.okhttp.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class GlideConfig: GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // 100 MB disk cache
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(
                context,
                104857600
            )
        )
        val memorySizeCalculator = MemorySizeCalculator.Builder(context).build()
        // The default is derived from screen size and device memory, so 70% scales with it: a
        // 20,000,000-byte default gives a 14,000,000-byte cache.
        val memoryCacheSize = memorySizeCalculator.memoryCacheSize
        builder.setMemoryCache(
            LruResourceCache((memoryCacheSize * 0.7).toLong())
        )
        // Bitmap pool is cut to 70% the same way; toLong drops any fraction.
        val bitmapPoolSize = memorySizeCalculator.bitmapPoolSize
        builder.setBitmapPool(
            LruBitmapPool((bitmapPoolSize * 0.7).toLong())
        )

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient()

        // apply changes this same client instance before it is passed to the loader factory.
        client.apply {
            setConnectTimeout(20, TimeUnit.SECONDS)
            setWriteTimeout(20, TimeUnit.SECONDS)
            setReadTimeout(20, TimeUnit.SECONDS)
            retryOnConnectionFailure = true
        }
        // replace removes the existing GlideUrl-to-InputStream loaders, so all such URL loads use
        // this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(client))
    }
}
