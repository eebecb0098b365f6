/*
 * Sealed event type whose only case, Take, carries a request code.
 */
package com.zennolor.twosteps.utils.photo.helper

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class PhotoHelperEvent : IEvent {
    class Take(val requestCode: Int) : PhotoHelperEvent()
}
