/*
 * Keeps requests queued for resending and retries them on a six-second interval through
 * IRequestSender.send. addPendingRequest starts the interval subscription when no resend task is
 * running. removePendingRequest disposes it once the queue empties. Each tick tries only the head
 * of the queue, so later requests wait until it succeeds or is dropped. A failed attempt
 * increments request.attempt, and the request is removed once attempt exceeds MAX_RESEND_COUNT.
 */
package com.calredor.scruffy

import com.calredor.scruffy.LogManager.logger

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class RequestManager(private val mRequestSender: IRequestSender) {

    companion object {
        const val RESEND_INTERVAL = 6L //seconds
        const val MAX_RESEND_COUNT = 3
    }

    private val mPendingRequests: ConcurrentLinkedQueue<ScruffyRequest<*>> = ConcurrentLinkedQueue()
    private val mResendTask: Observable<Long> = Observable.interval(RESEND_INTERVAL, RESEND_INTERVAL, TimeUnit.SECONDS)
    private var mIsResendTaskInAction: Boolean = false
    private var mResendSubscription: Disposable? = null

    fun hasPendingRequests(): Boolean = !mPendingRequests.isEmpty()

    fun addPendingRequest(request: ScruffyRequest<*>) {
        synchronized(mPendingRequests) {
            // Uses ScruffyRequest equality, so a request already queued is not added twice.
            if (!mPendingRequests.contains(request)) {
                mPendingRequests.add(request)
                // The flag stops a second interval subscription starting while one is active.
                if (!mIsResendTaskInAction) {
                    mIsResendTaskInAction = true
                    mResendSubscription = mResendTask.subscribe({
                        trySendRequest()
                    }, {
                        it.printStackTrace()
                    })
                    logger.d("resend task started")
                }
            }
        }
    }

    private fun trySendRequest() {
        if (!mPendingRequests.isEmpty()) {
            // Only the head is tried; the callback decides whether it leaves the queue.
            val request = mPendingRequests.first()
            logger.d("Try resend $request attempt ${request.attempt}")
            mRequestSender.send(request, object : ISendState {
                override fun state(isSuccess: Boolean) {
                    if(isSuccess) {
                        logger.d("Resend $request attempt ${request.attempt} successful")
                        removePendingRequest(request)
                    } else {
                        // For example, attempt 3 failing becomes 4, which exceeds MAX_RESEND_COUNT
                        // of 3, so the request is removed.
                        request.attempt++
                        if (request.attempt > MAX_RESEND_COUNT) {
                            logger.d("Resend failed request $request terminated")
                            removePendingRequest(request)
                        }
                    }
                }
            })
        }
    }

    internal fun removePendingRequest(request: ScruffyRequest<*>) {
        synchronized(mPendingRequests) {
            mPendingRequests.remove(request)
            logger.d("PendingRequest ${mPendingRequests.size}")
            // The flag check makes the dispose and the log happen once per running task.
            if (mPendingRequests.isEmpty() && mIsResendTaskInAction) {
                mIsResendTaskInAction = false
                mResendSubscription?.dispose()
                logger.d("No requests for resending. Resend task terminated")
            }
        }
    }

    /**
     * Empties the queue and stops the task without the lock used elsewhere.
     */
    internal fun clear() {
        mPendingRequests.clear()
        mResendSubscription?.dispose()
        mIsResendTaskInAction = false
    }
}
