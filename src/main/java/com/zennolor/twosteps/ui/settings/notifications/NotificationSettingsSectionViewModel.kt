/*
 * Builds one titled section of notification switches: each item data becomes a
 * NotificationSettingsItemViewModel in one observable list, which the adapter (with the switcher
 * row layout) and the decorator both share. Recycling the section recycles every item in it.
 */
package com.zennolor.twosteps.ui.settings.notifications

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class NotificationSettingsSectionViewModel(val title: String, mArray: List<NotificationSettingsItemData>) : BaseViewModel() {

    private val mList = ObservableArrayList<BaseViewModel>()

    /**
     * The second argument is the binding variable id that receives each item.
     */
    val adapter = LastAdapter(mList, 9)
            .map(NotificationSettingsItemViewModel::class.java, Type<ViewDataBinding>(R.layout.notification_item_switcher, null))

    val decorator = NotificationsSettingsItemDecorator(mList)

    init {
        mList.addAll(mArray.map { NotificationSettingsItemViewModel(it) })
    }

    override fun onRecycle() {
        super.onRecycle()

        mList.forEach { it.onRecycle() }
    }
}
