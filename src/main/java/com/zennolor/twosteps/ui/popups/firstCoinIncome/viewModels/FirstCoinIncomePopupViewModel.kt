/*
 * Supplies drawable ids for the popup's three icons. On creation, it records in the database that
 * the first coin income popup has been shown for the current user.
 */
package com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels

import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FreeCoinsPopupsSettings
import com.zennolor.twosteps.config.freeCoinsPopupsSettings
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class FirstCoinIncomePopupViewModel(val dialogCloser: IDialogCloser) {

    val admirationsImg = R.drawable.ic_fcip_admiration
    val likesImg = R.drawable.ic_fcip_like
    val viewsImg = R.drawable.ic_fcip_view

    init {
        // Mark the first coin income popup as shown, keeping the free chat flag
        val settings = freeCoinsPopupsSettings
                ?: FreeCoinsPopupsSettings()
        // Builds a fresh record with isFcipShown true and copies isFreeChatShown from the stored
        // settings, or from defaults when none are stored.
        val showDb = FreeCoinsPopupsSettings(isFcipShown = true, isFreeChatShown = settings.isFreeChatShown)

        // Nothing is saved when there is no current user id.
        getCurrentUserId()?.toLong()?.let {id ->
            (showDb as? IDb)?.setNewId(id)
            getDb().boxFor(FreeCoinsPopupsSettings::class.java).put(showDb)
        }
    }
}
