/*
 * Turns list-change callbacks on the cache's datingSearchList into an RxJava stream of
 * DatingCacheEvent. On subscription the callback is registered and a Dump is emitted. Each later
 * callback is sorted into a specific event where its shape is recognised, and otherwise into an
 * UnrecognisedChanges case. Error, completion or disposal unregisters the callback.
 */
package com.zennolor.twosteps.utils.extensions

import androidx.databinding.ObservableList

import com.zennolor.twosteps.api.responses.DatingProfile
import com.zennolor.twosteps.utils.dating.DatingCache
import com.zennolor.twosteps.utils.dating.DatingObservableArrayList

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Emits a Dump of the current list on subscription, then an event for each change of the list
 */
fun DatingCache.observe() : Observable<DatingCacheEvent> {
    // The callbacks emit through this reference, which stays null until a subscription sets it;
    // each new subscription replaces it.
    var ref: ObservableEmitter<DatingCacheEvent>? = null
    val callback = object : ObservableList.OnListChangedCallback<DatingObservableArrayList<DatingProfile>>() {
        override fun onItemRangeRemoved(sender: DatingObservableArrayList<DatingProfile>?, positionStart: Int, itemCount: Int) {
                sender?.apply {
                    // An empty list is checked first, so removing the last item reports
                    // ListCleaned rather than UserSkipped.
                    if (size == 0) {
                        ref?.onNext(DatingCacheEvent.ListCleaned( this ) )
                    }else if (itemCount == 1 && positionStart == 0) {
                        ref?.onNext(DatingCacheEvent.UserSkipped( this ))
                    }else{
                        ref?.onNext(DatingCacheEvent.UnrecognisedChanges.Removed(this, positionStart, itemCount))
                    }
                }
        }

        override fun onItemRangeMoved(sender: DatingObservableArrayList<DatingProfile>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            sender?.apply {
                ref?.onNext(
                    DatingCacheEvent.UnrecognisedChanges.Moved(
                        this,
                        fromPosition,
                        toPosition,
                        itemCount
                    )
                )
            }
        }

        override fun onItemRangeInserted(sender: DatingObservableArrayList<DatingProfile>?, positionStart: Int, itemCount: Int) {
            sender?.apply {
                // The range ends at the list size only when items were appended at the tail; for
                // example, size 12 with positionStart 10 and itemCount 2 gives PreloadSuccess.
                if (size == positionStart + itemCount) {
                    ref?.onNext(
                        DatingCacheEvent.PreloadSuccess(
                            this,
                            ArrayList(this.subList(positionStart, positionStart + itemCount))
                        )
                    )
                }else {
                    ref?.onNext( DatingCacheEvent.UnrecognisedChanges.Inserted(this, positionStart, itemCount))
                }
            }
        }

        override fun onItemRangeChanged(sender: DatingObservableArrayList<DatingProfile>?, positionStart: Int, itemCount: Int) {
            sender?.apply {
                ref?.onNext(
                    DatingCacheEvent.UnrecognisedChanges.Changed(
                        this,
                        positionStart,
                        itemCount
                    )
                )
            }
            }

        override fun onChanged(sender: DatingObservableArrayList<DatingProfile>?) {
            sender?.apply {
                ref?.onNext( DatingCacheEvent.UnrecognisedChanges.Unknown( this ))
            }
        }
    }
    return Observable.create<DatingCacheEvent> { emmiter->
        ref = emmiter
        // The callback is registered before the Dump is emitted.
        datingSearchList.addOnListChangedCallback(callback)
        // An empty list is sent if datingSearchList is null.
        ref?.onNext(DatingCacheEvent.Dump(datingSearchList ?: arrayListOf() ))
    }
        .doOnError { datingSearchList.removeOnListChangedCallback(callback) }
        .doOnComplete { datingSearchList.removeOnListChangedCallback(callback) }
        .doOnDispose { datingSearchList.removeOnListChangedCallback(callback) }
}
