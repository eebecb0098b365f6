/*
 * Posts batches of Hit objects as one request body to the stats/ path and returns an RxJava
 * Completable. The Retrofit client behind it is built lazily and logs full bodies through the
 * injected LogManager. Each failed send is resubscribed by a new RetryWithDelay built from the
 * current resend count and delay.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.Hit
import com.calredor.statistics_v2.data.RequestManagerConfiguration
import com.calredor.statistics_v2.extensions.toRequestBody

import io.reactivex.Completable

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

class RequestManager(requestManagerConfiguration: RequestManagerConfiguration = RequestManagerConfiguration()) {
  @Inject
  lateinit var mLog: LogManager
  var baseUrl: String = requestManagerConfiguration.baseUrl
  private var mMaxResendTimes: Long = requestManagerConfiguration.maxResendCount
  private var mResendDelay: Long = requestManagerConfiguration.resendDelay
  /**
   * Built on the first send from baseUrl as it is at that moment; later baseUrl changes do not
   * rebuild it.
   */
  private val mRetrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            with(OkHttpClient.Builder()) {
              addInterceptor(
                  HttpLoggingInterceptor { message ->
                    mLog.logger.d(message)
                  }.apply {
                    level = HttpLoggingInterceptor.Level.BODY
                  })
              build()
            })
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
  }

  init {
    StatisticsManager.libComponent.inject(this)
  }

  fun setMaxResendCount(count: Long) {
    this.mMaxResendTimes = count
  }

  fun setResendDelay(delay: Long) {
    this.mResendDelay = delay
  }

  fun send(list: List<Hit>, url: String = baseUrl): Completable {
    var retrofit = mRetrofit
    // A differing URL gets a copy of the client for this call only, and the cached instance stays
    // unchanged.
    if (retrofit.baseUrl().toString() != url) {
      retrofit = retrofit.newBuilder().baseUrl(url).build()
    }
    // Each call gets a fresh RetryWithDelay, so its counter restarts; with a count of 3, the first
    // two failures are retried after the delay and the third error is passed on.
    return retrofit.create<Request>(Request::class.java)
        .setParams(
            list.toRequestBody()
        )
        .retryWhen(RetryWithDelay(mMaxResendTimes, mResendDelay))
  }

  interface Request {
    @POST("stats/")
    fun setParams(@Body body: RequestBody): Completable
  }

  companion object {
    val DEFAULT_URL = "http://statistics.example/"
  }
}
