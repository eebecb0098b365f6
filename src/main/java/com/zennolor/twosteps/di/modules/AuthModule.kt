/*
 * Provides one Auth per component, either directly or through an Observable that resolves it via
 * Lazy on an io thread and emits it on the main thread.
 */
package com.zennolor.twosteps.di.modules

import com.zennolor.twosteps.auth.Auth

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module
class AuthModule {

    @Provides
    @Singleton
    fun provideAuth(): Auth {
        return Auth()
    }

    @Provides
    @Singleton
    fun provideAuthObservable(auth: Lazy<Auth>): Observable<Auth> {
        return Observable.fromCallable { auth.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
