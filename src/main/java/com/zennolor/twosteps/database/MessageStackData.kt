/*
 * ObjectBox entity holding notification messages grouped under Int keys, stored under the current
 * user's id.
 */
package com.zennolor.twosteps.database

import com.zennolor.twosteps.notifications.MessageStack
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MessageStackData(
    @Id
    var id: Long = getCurrentUserId() ?: 1L,
    val messageStack: HashMap<Int, ArrayList<MessageStack.NotificationMessage>> = hashMapOf(),
) : IDb {
    /**
     * IDb hook that lets callers reassign the id, which is why id is a var.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }
}
