/*
 * Keeps the user's language on the server in step with the device language each time the app comes
 * back to the foreground. The device language is paired with the language stored for the current
 * user. A pair that differs is sent to the server, saved locally once the call reports completion,
 * and then the app options are requested again.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Locale

class AppLocaleManager(
    private val mApi: Api,
    private val mRunningStateManager: RunningStateManager
) : ILongLifeInstance {

    override fun onUiStart() = Unit

    override fun onStart() {
        mRunningStateManager
            .runningStateObservable
            .foregroundObservable()
            .flatMap {
                // Only the language part of the default locale is kept, so a ru_RU default
                // compares as plain ru.
                val currentAppLocale = Single.just(Locale(Locale.getDefault().language)).toObservable()

                // Without a positive user id nothing is read, and lang falls back to the device
                // language, so the two locales in the pair match.
                val localeFromDb = currentUserId?.takeIf { it > 0 }?.let { db.boxFor<AppLocale>().get(it) }

                val lang = localeFromDb?.getStoredLanguage() ?: Locale.getDefault().language
                val storedAppLocale = Single.just(Locale(lang)).toObservable()

                Observable
                    .combineLatest(currentAppLocale, storedAppLocale, BiFunction { a, b -> LocalePair(a, b) })
                    .doOnNext {
                        if (it.currentLocale == Locale(lang)) saveLocale(it.currentLocale.language)
                    }
            }
            .filter(LocalePair::isNotEquals)
            .flatMap { pair ->
                Observable.wrap(mApi.callUserSetLocaleRequest(pair.currentLocale.language))
                    .doOnNext { if (it.completed) saveLocale(pair.currentLocale.language) }
            }
            .filter { it.completed }
            .flatMap { mApi.callUserGetAppOptions() } //обновляем значения опций приложения
            .execute()
    }

    private fun saveLocale(language: String) {
        AppLocale(language = language).apply {
            currentUserId?.let {
                // The record takes the current user id, which is the same key the read in onStart
                // uses. Without a user, nothing is saved.
                setNewId(it)
                db.boxFor<AppLocale>().put(this)
            }
        }
    }
}
