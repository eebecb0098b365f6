/*
 * Builds a one-shot photo upload. The task's image is cropped to its size limits, read into a byte
 * array and posted as JPEG through a Retrofit client built for the given server config. Cropping
 * runs on whichever thread subscribes, while the HTTP call runs on the io scheduler and its reply
 * is delivered on the Android main thread. If the crop yields no stream, the Single ends with an
 * error instead of a response.
 */
package com.calredor.topface.service.photoupload.api

import android.content.Context

import com.calredor.topface.service.photoupload.Task
import com.calredor.topface.service.photoupload.UploadResponse
import com.calredor.topface.service.photoupload.db.ServerConfig
import com.calredor.topface.service.photoupload.utils.cropImage

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class UploadObservable {

    companion object {

        const val MAX_ERROR_COUNT = 3

        fun from(context: Context, config: ServerConfig, task: Task?): Single<UploadResponse> =
            Single.just<Task>(task)
                .flatMap {
                    // maxHeight is passed before maxWidth, and a null result takes the error
                    // branch below.
                    val bytes = it.fileUri.cropImage(context, it.maxHeight, it.maxWidth)

                    if (bytes != null) {
                        // The buffer is sized from available(), and reading repeats until the
                        // stream returns -1.
                        val byteArray = ByteArray(bytes.available())

                        while (bytes.read(byteArray) != -1) {
                        }

                        // A new client is built for every upload, with 1-minute connect and read
                        // timeouts and 2 minutes to send the image.
                        Retrofit.Builder()
                            .baseUrl(config.url)
                            .client(
                                OkHttpClient.Builder()
                                    // Log output is discarded
                                    .addInterceptor(HttpLoggingInterceptor { message -> }
                                        .apply { level = HttpLoggingInterceptor.Level.BODY })
                                    .connectTimeout(1, TimeUnit.MINUTES)
                                    .readTimeout(1, TimeUnit.MINUTES)
                                    .writeTimeout(2, TimeUnit.MINUTES)
                                    .build()
                            )
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(IApi::class.java)
                            .uploadImage(config.ssid, byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    } else {
                        // singleOrError on an empty source fails with NoSuchElementException, so
                        // subscribers get an error rather than a missing value.
                        Observable.empty<UploadResponse>()
                            .singleOrError()
                    }
                }
    }
}
