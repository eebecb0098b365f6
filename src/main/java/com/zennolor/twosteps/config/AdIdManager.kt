/*
 * Long-lived component that, on start, reads the Google advertising ID and puts each emitted value
 * into the AdId box. If the lookup fails, it stores a fallback constant so the box still gets an
 * entry. onDestroy disposes the lookup.
 */
package com.zennolor.twosteps.config

import android.content.Context
import com.calredor.statistics_v2.extensions.safeUnsubscribe
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.AdId
import com.zennolor.twosteps.utils.extensions.getGoogleAdIdObservable
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.execute
import io.reactivex.disposables.Disposable

/**
 *
 * This clas has a long life span, and the main purpose is:
 * - to get current Google\'s advertising ID
 * - save it to {@see AdId} table
 *
 */
class AdIdManager(private val mContext: Context) : ILongLifeInstance {
    /**
     * Kept so onDestroy can stop a lookup that is still running.
     */
    private var mAdIdDisposable: Disposable? = null

    override fun onStart() {
        mAdIdDisposable = mContext.getGoogleAdIdObservable()
                .doOnNext {
                    Logger.debug("$TAG: get current Google’s advertising ID:$it")

                    db.boxFor(AdId::class.java).put(AdId(adId = it!!))
                }
                .doOnError {
                    it.printStackTrace()
                    Logger.error("$TAG: ${Unit}")
                    // Stores the fallback constant instead of the ID, so an entry exists even
                    // without an advertising ID.
                    db.boxFor(AdId::class.java).put(AdId(adId = EMPTY_ADID_2_SERVER))
                }
                .applySchedulers()
                .execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdIdDisposable.safeUnsubscribe()
    }

    companion object {
        private const val TAG = "AdIdManager"
        private const val EMPTY = "00000000-0000-0000-0000-000000000000"
        private const val EMPTY_ADID_2_SERVER = ""
    }
}
