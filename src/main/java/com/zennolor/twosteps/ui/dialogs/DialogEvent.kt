/*
 * Three event kinds that each carry a dialog id; the private constructor lets only these
 * subclasses exist.
 */
package com.zennolor.twosteps.ui.dialogs

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class DialogEvent private constructor(val id: Long) : IEvent {

    class CallDelete(id: Long) : DialogEvent(id)

    class CallBan(id: Long) : DialogEvent(id)

    class DeleteFromList(id: Long) : DialogEvent(id)

}
