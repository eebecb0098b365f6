/*
 * Sends one-off analytics hits for registration-screen events, each method posting a single named
 * counter of 1 with optional slice values. Every method builds the same pipeline: it gets the app
 * component, waits for a statistics manager and a unique key, and combines them with an
 * applicability flag. It takes only the first combined result and calls sendHit on an IO
 * scheduler. The "unique" variants ask the manager for a key per event name and add the val slice
 * to it, while the others pass an empty key. Nothing is returned, and failures go to an empty
 * error handler, so callers are never told whether a hit was sent.
 */
package com.calredor.processor

import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.statistics.StatisticsManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

/**
 * Holds no state, so each call builds and subscribes its own pipeline and calls can be made in any
 * order.
 */
object GeneratedRegistrationStatistics {

    /**
     * JvmStatic lets Java call these as static methods, but the Kotlin defaults are not turned
     * into Java overloads, so Java callers must pass every slice argument, null included.
     */
    @JvmStatic
    fun sendRegistrationScreen(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // If the component is null, for example before it is set up, the call does nothing and no
        // hit is queued for later. combineLatest emits only after all three sources have emitted
        // once, so the hit waits for the statistics manager. The empty-string source makes this a
        // non-unique hit, and the constant true means the filter below always passes. The take(1)
        // after combining keeps a second manager emission from sending a duplicate hit.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "registration_screen",
                        1,
                        Slices().apply {
                            // Both slices are passed even when they are null, and what Slices does
                            // with a null is left to putSlice.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * Follows the same path as sendRegistrationScreen, but the hit is named
     * anon_registration_screen.
     */
    @JvmStatic
    fun sendAnonRegistrationScreen(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // subscribeOn moves the subscription, including the wait for statisticsManagerObservable,
        // off the calling thread onto IO. observeOn keeps sendHit on IO as well, so the caller
        // never blocks, even when called from the main thread.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "anon_registration_screen",
                        1,
                        Slices().apply {
                            // The slice keys val and plc are the same in every screen and click
                            // method here, so they stay matched across these hits.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * Records a male_click hit with a count of 1 and a non-unique empty key, so repeated taps are
     * each counted.
     */
    @JvmStatic
    fun sendMaleClick(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // The error consumer is empty, so a failure in the manager stream or in sendHit is dropped
        // silently. The returned Disposable is not kept either, so the pipeline runs until its
        // single take(1) emission ends it.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "male_click",
                        1,
                        Slices().apply {
                            // Null slice arguments are forwarded as they are, and the method does
                            // no check or defaulting of its own.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * Matches sendMaleClick except for the hit name female_click.
     */
    @JvmStatic
    fun sendFemaleClick(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // Because of take(1), each call sends at most one hit. If the manager observable never
        // emits, the pipeline just stays waiting and sends nothing.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "female_click",
                        1,
                        Slices().apply {
                            // Puts val before plc, in the same order as the other methods.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * Records continue_click, using the same non-unique path as the other click methods.
     */
    @JvmStatic
    fun sendContinueClick(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // The applicability source is a fixed Observable.just(true), so the filter on it.third
        // lets every combined result through.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "continue_click",
                        1,
                        Slices().apply {
                            // These slices are the only per-call data, since the hit name and the
                            // count of 1 are fixed.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * Records back_click, using the same non-unique path as the other click methods.
     */
    @JvmStatic
    fun sendBackClick(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // The destructuring in subscribe ignores the boolean third element, because the filter has
        // already used it.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "back_click",
                        1,
                        Slices().apply {
                            // The slice arguments come straight from the parameters, whose
                            // defaults are null.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        unique
                    )
                }, {})
        }
    }

    /**
     * The unique methods differ in their second source, which gets a key from the manager's
     * getUnique for this event name.
     */
    @JvmStatic
    fun sendUniqueRegistrationScreen(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // The second source subscribes to statisticsManagerObservable a second time and flatMaps
        // it to getUnique, with take(1) keeping only the first key. If getUnique never emits,
        // combineLatest never fires and no hit is sent. The key passed to sendHit appends the val
        // slice, so for a key of abc with val x it is "abc{val=x}", and with val null it is
        // "abc{val=null}".
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                appComponent.statisticsManagerObservable().flatMap { it.getUnique("unique_registration_screen") }
                    .take(1),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "unique_registration_screen",
                        1,
                        Slices().apply {
                            // val feeds both this slice and the unique key below, so a different
                            // val gives a different key.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        "$unique{val=$slice_val}"
                    )
                }, {})
        }
    }

    /**
     * Same as sendUniqueRegistrationScreen, but it asks getUnique and sendHit for
     * unique_anon_registration_screen.
     */
    @JvmStatic
    fun sendUniqueAnonRegistrationScreen(
        slice_val: String? = null,
        slice_plc: String? = null
    ) {
        // The name passed to getUnique matches the hit name, so the key is requested for the same
        // event that is sent.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                appComponent.statisticsManagerObservable().flatMap { it.getUnique("unique_anon_registration_screen") }
                    .take(1),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "unique_anon_registration_screen",
                        1,
                        Slices().apply {
                            // The plc value goes only into the slices and not into the key, so two
                            // calls that differ only in plc build the same key.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                        },
                        "$unique{val=$slice_val}"
                    )
                }, {})
        }
    }

    /**
     * Takes no slices and sends an empty Slices. The string template makes its key just the
     * getUnique value, so for abc the key is "abc".
     */
    @JvmStatic
    fun sendUniqueApplicationStart() {
        // Follows the unique path, with the getUnique key from unique_application_start and the
        // constant true filter.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                appComponent.statisticsManagerObservable().flatMap { it.getUnique("unique_application_start") }
                    .take(1),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "unique_application_start",
                        1,
                        Slices(),
                        "$unique"
                    )
                }, {})
        }
    }

    /**
     * Adds a third optional slice, reason, to the usual val and plc, and sends a non-unique hit
     * with the empty key.
     */
    @JvmStatic
    fun sendRegistrationClick(
        slice_val: String? = null,
        slice_plc: String? = null,
        slice_reason: String? = null
    ) {
        // Built the same way as the other non-unique methods, with the manager, the empty key and
        // true combined, then one emission on IO.
        App.getAppComponent()?.let { appComponent ->
            Observables.combineLatest(
                appComponent.statisticsManagerObservable().take(1),
                Observable.just(""),
                Observable.just(true))
            { statisticsManager: StatisticsManager, unique: String, isApplicable: Boolean ->
                Triple(statisticsManager, unique, isApplicable)
            }
                .take(1)
                .filter { it.third }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ (statisticsManager, unique, _) ->
                    statisticsManager.instance.sendHit(
                        "registration_click",
                        1,
                        Slices().apply {
                            // Three slices are put here, val, plc and reason, in that order, each
                            // of which may be null.
                            putSlice("val", slice_val)
                            putSlice("plc", slice_plc)
                            putSlice("reason", slice_reason)
                        },
                        unique
                    )
                }, {})
        }
    }
}
