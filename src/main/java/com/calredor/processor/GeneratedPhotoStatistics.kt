/*
 * Sends one-off statistics hits for photo-related events through the app's StatisticsManager. Each
 * function reads the app component, waits for the first StatisticsManager it publishes, and pairs
 * it with a unique-string value and an applicability flag. Then, on an IO scheduler thread, it
 * sends a single hit with a count of 1 and the caller's slices. Calls return at once and the hit
 * is delivered asynchronously; nothing is sent if the component is absent or the manager never
 * arrives.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

/**
 * Holds no state; each function builds and subscribes its own pipeline, so repeated calls send
 * repeated hits.
 */
object GeneratedPhotoStatistics {
    /**
     * Makes this a static method, so Java code can call it on GeneratedPhotoStatistics directly
     * without the object instance.
     */
    @JvmStatic
    fun sendAddPhotoClick(slice_plc: String? = null) {
        // If appComponent is null, the whole block is skipped and the event is dropped without any
        // error.
        App.appComponent?.apply {
            // combineLatest emits only after every source has produced a value, so the hit waits
            // for the first StatisticsManager. The take(1) on the manager and on the combined
            // stream limits each call to at most one hit.
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        // Runs on an IO thread because of observeOn and passes the event name, the
                        // count 1, a Slices object and the second Triple element as a string.
                        // Errors from the lookup or from this consumer go to the empty error
                        // handler below, so they are discarded rather than thrown.
                        it.first.instance.sendHit("add_photo_click", 1, Slices().apply {
                            // The plc slice carries the caller's slice_plc unchanged, which is
                            // null when the default is used.
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Uses the same pipeline as sendAddPhotoClick; only the event name "add_photo_locker" differs.
     */
    @JvmStatic
    fun sendAddPhotoLocker(slice_plc: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("add_photo_locker", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Uses the same pipeline to send "add_more_photo_click" with the plc slice.
     */
    @JvmStatic
    fun sendAddMorePhotoClick(slice_plc: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("add_more_photo_click", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Takes two slices, and both go into one Slices object, so the hit carries plc and val
     * together.
     */
    @JvmStatic
    fun sendAcceptedPhotoScreen(slice_plc: String? = null, slice_val: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("accepted_photo_screen", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                            // val is added after plc into the same Slices instance; either one is
                            // null when the caller omits it.
                            putSlice("val", slice_val)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Mirrors sendAcceptedPhotoScreen under the event name "unaccepted_photo_screen", with the
     * same plc and val slices.
     */
    @JvmStatic
    fun sendUnacceptedPhotoScreen(slice_plc: String? = null, slice_val: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("unaccepted_photo_screen", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                            putSlice("val", slice_val)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Uses the same single-hit pipeline to send "delete_photo" with only the plc slice.
     */
    @JvmStatic
    fun sendDeletePhoto(slice_plc: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("delete_photo", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }
    /**
     * Uses the same single-hit pipeline to send "main_photo" with only the plc slice.
     */
    @JvmStatic
    fun sendMainPhoto(slice_plc: String? = null) {
        App.appComponent?.apply {
            Observable.combineLatest(
                        statisticsManagerObservable().take(1),
                        Observable.just(""),

                        Observable.just(true),
                        Function3 { manager: StatisticsManager, unique: String, isApplicable: Boolean -> Triple(manager, unique, isApplicable) }
                    )
                    .take(1)
                    .filter { it.third }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Consumer {
                        it.first.instance.sendHit("main_photo", 1, Slices().apply {
                            putSlice("plc", slice_plc)
                        }, "${it.second?.let { it }}")
                    }, { }, { })
        }
    }

}
