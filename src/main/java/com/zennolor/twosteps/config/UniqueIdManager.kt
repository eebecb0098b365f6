/*
 * Works out one uid, hashes it, stores it in the UniqueId box and gives it to callers as an
 * Observable<String>. If the last stored row has an empty uuid, the constructor starts the
 * generation chain and keeps it in mObservable until it emits or fails. While the chain is
 * running, subscribeOnUniqueId hands callers that same stream. The chain moves to the next source
 * only on an empty string: Android ID, aaid, getGoogleAdId, then a random UUID. The result is
 * MD5-hashed and saved before it is emitted.
 */
package com.zennolor.twosteps.config

import android.content.Context
import android.provider.Settings
import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.getGoogleAdId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.Executors

class UniqueIdManager(private val mContext: Context) : ILongLifeInstance {

    /**
     * Non-null only while the chain started in init has neither emitted nor failed.
     */
    private var mObservable : Observable<String>? = null
    private var mDisposable : Disposable? = null

    init {
        val all = db.boxFor(UniqueId::class.java).all
        val lastUid = all.getOrNull(all.lastIndex)
        // Generate a uid only when none has been stored yet
        if ((lastUid?.uuid ?: "") == "") {
            val newObservable = getUidObservable()
                .doOnNext{ mObservable = null }
                .doOnError{ mObservable = null }

            mObservable = newObservable
            mDisposable = mObservable?.execute()
        }
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    fun subscribeOnUniqueId(): Observable<String>{
        val all = db.boxFor(UniqueId::class.java).all
        val lastUid = all.getOrNull(all.lastIndex)
        val newUid = lastUid?.uuid?:""
        // A stored uid is wrapped with just. Otherwise the caller gets the in-flight stream or, if
        // it is gone, a new chain, which saves another row when subscribed.
        return if (newUid == "") mObservable?: getUidObservable()
        else Observable.just(newUid)
    }

    private fun getUidObservable() : Observable<String>{
        return androidIdObservable()
            .doOnNext{
                if (it.isNotEmpty())
                    Logger.debug("TAG:: generated androidId=$it")
            }
            .flatMap {
                // Each flatMap passes a non-empty value through unchanged and asks the next source
                // only for an empty one.
                if (it.isEmpty()) aaidObservable()
                else Observable.just(it)
            }
            .doOnNext{
                if (it.isNotEmpty())
                    Logger.debug("TAG:: generated aaId=$it")
            }
            .flatMap {
                if (it.isEmpty()) googleAdIdObservable()
                else Observable.just(it)
            }
            .doOnNext{
                if (it.isNotEmpty())
                    Logger.debug("TAG:: generated gadId=$it")
            }
            .flatMap {
                // A random UUID is never empty, so the value that reaches md5 is always non-empty.
                if (it.isEmpty()) uuidObservable()
                else Observable.just(it)
            }
            .doOnNext{
                if (it.isNotEmpty())
                    Logger.debug("TAG:: generated uuId=$it")
            }
            .map { it.md5()}
            .doOnNext{
                Logger.debug("TAG:: md5 of uid=$it")
            }
            .doOnNext {
                Logger.debug("TAG:: try to save uid=$it")
                // id defaults to 1, so the put stores this row under that id.
                val uid = UniqueId(uuid = it)
                // Readers take the last row from the box, so the uid saved last is the one read.
                db.boxFor(UniqueId::class.java).put(uid)
                Logger.debug("TAG:: generated uid=$it successfully saved")
            }

    }

    private fun androidIdObservable() : Observable<String>{
        return Observable.just(
            Settings.Secure.getString(mContext.contentResolver,
                Settings.Secure.ANDROID_ID) ?: ""
        )
    }

    private fun aaidObservable() : Observable<String>{
        // The value arrives on the executor's thread through the future callback, not on the
        // subscribing thread.
        return Observable.create{
            if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(mContext)) {
                val adInfo =  AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                val executor = Executors.newSingleThreadExecutor()
                Futures.addCallback(adInfo, object: FutureCallback<AdvertisingIdInfo> {

                        override fun onSuccess(adInfo: AdvertisingIdInfo) {
                            // Only one callback runs for the single future, so the executor is
                            // shut down after it delivers.
                            executor.shutdown()
                            it.onNext(adInfo.id)
                        }

                        // Handle potential errors
                        override fun onFailure(t: Throwable) {
                            executor.shutdown()
                            // A failure emits an empty string rather than an error, so the chain
                            // falls through to getGoogleAdId.
                            it.onNext("")
                        }
                    }, executor
                )
            }
            else {
                it.onNext("")
            }
        }
    }

    private fun googleAdIdObservable() : Observable<String>{
        // A null result becomes an empty string, which moves the chain on to the random UUID.
        return Observable.just(getGoogleAdId()?:"")
    }

    private fun uuidObservable() : Observable<String>{
        return Observable.just(UUID.randomUUID().toString())
    }



    /**
     * Returns 32 lowercase hex characters for the 16 MD5 bytes, or the string's hashCode in
     * decimal if MD5 is unavailable.
     */
    fun String.md5(): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a negative byte into 0–255, so byte -1 becomes "ff"
                // instead of a sign-extended value.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Pads single digits so every byte takes two characters: byte 10 gives "a", which
                // becomes "0a".
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            Logger.debug("TAG:: success md5")
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            Logger.debug("TAG:: md5 failed, get hash")
        }

        // Reached only after NoSuchAlgorithmException. The result is a signed decimal string, so
        // it can be negative and is shorter than the hex form.
        return hashCode().toString()
    }

    companion object{
        const val TAG = "UniqueIdManager"
    }

}
