/*
 * Retrofit endpoint that posts raw JPEG bytes for a profile photo, with the session id as a query
 * parameter. It returns the parsed reply as an RxJava Single.
 */
package com.calredor.topface.service.photoupload.api

import com.calredor.topface.service.photoupload.UploadResponse

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IApi {

    @Headers("Content-Type: image/jpeg")
    @POST("photo-upload/profile")
    fun uploadImage(@Query("ssid") ssid: String, @Body image: RequestBody): Single<UploadResponse>
}
