/*
 * Binds INavigator to a single Navigator per component, and the Observable form builds or fetches
 * that same instance on an io thread and hands it to subscribers on the main thread.
 */
package com.zennolor.twosteps.di.modules

import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.navigation.Navigator

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideNavigator(): INavigator {
        return Navigator()
    }

    @Provides
    @Singleton
    fun provideNavigatorObservable(navigator: Lazy<INavigator>): Observable<INavigator> {
        return Observable.fromCallable { navigator.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
