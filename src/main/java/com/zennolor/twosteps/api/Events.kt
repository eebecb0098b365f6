/*
 * Holds five dotted server event names as compile-time constants, so every user of a name shares
 * one spelling.
 */
package com.zennolor.twosteps.api

object Events {
    const val SHOW_VIP_POPUP = "show.vipPopup"
    const val PHOTO_MODERATED = "photo.moderated"
    const val PHOTO_DELETED = "photo.deleted"
    const val ROBOKASSA_SUCCESS = "robokassa.success"
    const val REFERRAL_ASSOCIATED = "referral.associated"
}
