/*
 * Wraps a UserListItem list, and each instance gets its own empty list by default.
 */
package com.zennolor.twosteps.api.responses

data class BlackListAddResponse(val items: ArrayList<UserListItem> = arrayListOf())
