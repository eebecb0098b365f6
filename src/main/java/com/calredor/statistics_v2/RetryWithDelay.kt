package com.calredor.statistics_v2

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

/**
 * Handle error with tries and delay
 */
class RetryWithDelay(
    private val maxRetries: Long = MAX_RESEND_COUNT,
    private val retryDelayMillis: Long = RESEND_DELAY)
  : Function<Flowable<out Throwable>, Publisher<*>> {

  companion object {
    const val MAX_RESEND_COUNT = 3L
    const val RESEND_DELAY = 1000L
  }

  /**
   * Never reset. It counts every error this instance sees.
   */
  private var retryCount = 0

  override fun apply(attempts: Flowable<out Throwable>): Flowable<*> {
    // With maxRetries 3, errors one and two retry after the delay and the third is passed on. That
    // makes three attempts at most.
    val flowable = attempts.flatMap { throwable ->
      if (++retryCount < maxRetries) {

        // When this Observable calls onNext, the original
        // Observable will be retried (i.e. re-subscribed).
        Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS).toFlowable(BackpressureStrategy.LATEST)

      } else
      // Max retries hit. Just pass the error along.
        Observable.error<Long>(throwable).toFlowable(BackpressureStrategy.LATEST)

    }
    return flowable
  }
}
