/*
 * Builds a profile form as a list of five item view models shown through one LastAdapter: four
 * items share the text row layout and the sex item uses its own layout. It also listens on the
 * event bus for progress-bar visibility events and copies them into an observable flag for the
 * view. The bus is connected in init, so onRecycle must be called to recycle the items and
 * unsubscribe.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.profile.own.Events
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mFrom is passed only to the city item.
 */
class TabFormFragmentViewModel(private val mFrom: String) : BaseViewModel() {

    private val mList = ObservableArrayList<BaseViewModel>()
    val adapter: LastAdapter

    val isProgressVisible = ObservableBoolean(false)

    init {
        mList.addAll(
            arrayListOf(
                FormNameViewModel(),
                FormStatusViewModel(),
                FormSexViewModel(),
                FormAgeViewModel(),
                FormCityViewModel(mFrom)
            )
        )
        // 9 is the generated data binding variable id for the item view model
        adapter = LastAdapter(mList, 9)
            .map<FormNameViewModel>(R.layout.form_text_info)
            .map<FormStatusViewModel>(R.layout.form_text_info)
            .map<FormAgeViewModel>(R.layout.form_text_info)
            .map<FormCityViewModel>(R.layout.form_text_info)
            .map<FormSexViewModel>(R.layout.form_sex)
        connectBus()
    }

    /**
     * Items are recycled before the bus is disconnected; if this call is skipped, the view model
     * stays subscribed.
     */
    override fun onRecycle() {
        mList.forEach { it.onRecycle() }
        disconnectBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressStateChanged(event: Events.ProgressBarVisibility) {
        isProgressVisible.set(event.isVisible)
    }
}
