/*
 * Ordered queue of popup groups; each read of next yields the first enabled entry of the first
 * group that has one.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.utils.debug.Logger

import java.util.concurrent.LinkedBlockingQueue

object Queue {
    private val mList: LinkedBlockingQueue<List<BasePopupInQueue>> by lazy {
        LinkedBlockingQueue<List<BasePopupInQueue>>()
    }

    /**
     * Polls whole groups until one has an enabled entry or the queue is empty; groups skipped on
     * the way are lost until restart, e.g. [A off], [B on], [C] returns B and leaves [C].
     */
    val next: BasePopupInQueue? get() {
        var next: List<BasePopupInQueue>?
        var nextApplicableAction: BasePopupInQueue?
        do {
            next = mList.poll()
            nextApplicableAction = next?.firstOrNull { it.isEnabled() }

        } while (nextApplicableAction == null && next != null)

        // Returns null when the queue ran out.
        return next?.firstOrNull { it.isEnabled() }
    }

    fun restart(): Boolean {
        Logger.debug("PopupSequenceManager: restart queue")
        mList.clear()
        // Six groups in fixed order; in the last one the first enabled of rate, express message
        // and trial VIP wins.
        mList.add(listOf(GoogleUMPAction()))
        mList.add(listOf(GeoSelectionPopupQueue()))
        mList.add(listOf(PurchaseAction()))
        mList.add(listOf(NotificationPermissionPopupQueue()))
        mList.add(listOf(EditFormPopupQueue()))
        // The queue is unbounded, so add returns true.
        return mList.add(listOf(
            BinaryRatePopupQueue(),
            ExpressMessagePopupInQueue(),
            TrialVipPopupInQueue()
        ))
    }

    init {
        // Fills the queue on first access to the object.
        restart()
    }
}
