/*
 * Base for profile form rows that show a title and an editable text value. The text starts at the
 * constructor value, and subclasses implement onClick. api and lifeLongInstance are resolved
 * lazily on first access.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable

abstract class FormTextInfoViewModel(val title: String, private val currentValue: String) : BaseViewModel() {
    val api: Observable<Api> by lazy { App.appComponent.apiObservable() }
    val lifeLongInstance: AppLifelongInstance by lazy { App.appComponent.lifelongInstance() }

    val text = ObservableField(currentValue)
    val isEnabled = ObservableBoolean(true)

    abstract fun onClick()

}
