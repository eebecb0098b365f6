/*
 * Value object holding a user id plus an Int from/to pair, compared by value.
 */
package com.zennolor.twosteps.ui.chat

data class MessageReadRequestData(val userId: Int, val from: Int, val to: Int)
