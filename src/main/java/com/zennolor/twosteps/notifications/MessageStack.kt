/*
 * Collects incoming notifications into message lists kept per user and saves the whole map after
 * each change. onStart must run before anything is collected, since it connects the bus and
 * subscribes to the stream. A StackCleanModel event drops one user's list.
 */
package com.zennolor.twosteps.notifications

import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getMessageStack
import com.zennolor.twosteps.utils.extensions.saveMessageStack
import com.zennolor.twosteps.utils.extensions.shortSubscription

import org.greenrobot.eventbus.Subscribe

class MessageStack : ILongLifeInstance {

    private val mNotificationObservable by lazy {
        App.appComponent.lifelongInstance().userNotificationManager.messageNotificationWithStackObservable
    }
    /**
     * Loaded from storage on first use, or empty if nothing is stored.
     */
    private val mStack : HashMap<Int, ArrayList<NotificationMessage>> by lazy {
        this.getMessageStack()  ?: HashMap()
    }

    override fun onStart() {
        connectBus(this)
        shortSubscription(
            mNotificationObservable,
            { notification ->
                notification.notificationUser?.let { user ->
                    addMessage(
                        notification.text ?: "",
                        user,
                        notification?.title ?: ""
                    )
                }
            })
    }

    private fun addMessage(text: String, messageUser: NotificationUser, title: String) {
        val id = messageUser.id
        val message = NotificationMessage(
            text,
            title
        )
        // Appends to the user's list, or creates a one-item list for a new id.
        mStack.get(id)?.add(message) ?: mStack.put(id, arrayListOf(message))
        mStack.saveMessageStack()
    }

    fun getListSizeById(userId: Int?) =
        mStack[userId]?.size ?: 0

    @Subscribe
    fun clearAllMessages(stackCleaner: StackCleanModel) =
        mStack.apply { remove(stackCleaner.userId.toInt()) }.saveMessageStack()

    class NotificationMessage(val text: String, val title: String)
    class StackCleanModel(val userId: Long) : IEvent

    override fun onDestroy() {
        disconnectBus(this)
    }
}
