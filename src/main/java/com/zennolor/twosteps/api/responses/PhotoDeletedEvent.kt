/*
 * A plain event value naming a user, a removed photo and a decision code.
 */
package com.zennolor.twosteps.api.responses

data class PhotoDeletedEvent(val userId: Long, val photoId: Int, val decisionCode: Int)
