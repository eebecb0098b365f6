/*
 * Collects slice key/value pairs in a concurrent map, with string constants for the keys and three
 * putSlice overloads for string, int and string-array values. Each overload writes only non-null
 * values, so callers can pass optional data without checking it first. The annotations tag which
 * keys each overload is meant for.
 */
package com.calredor.statistics_v2.data

import java.util.concurrent.ConcurrentHashMap

/**
 * The class extends the map directly, so plain put or set calls bypass putSlice's null filtering,
 * and those calls throw on a null value.
 */
class Slices : ConcurrentHashMap<String, Any>() {

    companion object {
        const val AGE = "age"
        const val APP = "app"
        const val ART = "art"
        const val ATTR = "attr"
        const val CAO = "cao"
        const val CIT = "cit"
        const val CNT = "cnt"
        const val CON = "con"
        const val COR = "cor"
        const val CURR_RFM = "curr_rfm"
        const val CVN = "cvn"
        const val ENGAGEMENT = "engagement"
        const val INJECTED = "injected"
        const val INT = "int"
        const val IP24 = "ip24"
        const val LIKE_SENT = "like_sent"
        const val MRT = "mrt"
        const val MTD = "mtd"
        const val NEW_OR_NICE_SEARCH_SOURCE = "nonss"
        const val NIC = "nic"
        const val NOV = "nov"
        const val PAY = "pay"
        const val PLC = "plc"
        const val PLT = "plt"
        const val PREV_RFM = "prev_rfm"
        const val PS = "ps"
        const val REASON = "reason"
        const val REF = "ref"
        const val REFERRAL_FROM_SITE = "referral_from_site"
        const val REFERRAL_LANDING_ID = "referral_landing_id"
        const val REFERRAL_PARTNER_ID = "referral_partner_id"
        const val REFERRAL_REF_ID = "referral_ref_id"
        const val REFERRAL_TRACK = "referral_track"
        const val REG_HOUR = "reg_hour"
        const val RP = "rp"
        const val SDK = "sdk"
        const val SERVICE = "service"
        const val SEX = "sex"
        const val SEX_FOR_CLIENT = "_gender"
        const val SPC = "spc"
        const val STATIC_DOMAIN = "stdmn"
        const val TAG = "tag"
        const val THM = "thm"
        const val TMR = "tmr"
        const val TRS = "trs"
        const val TST = "tst"
        const val TYPE = "type"
        const val VAL = "val"

        /**
         * These are markers only: nothing here checks that a key matches the overload's value
         * type, so every overload accepts any key string.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class StringValueSlices

        @Retention(AnnotationRetention.RUNTIME)
        annotation class IntValueSlices

        @Retention(AnnotationRetention.RUNTIME)
        annotation class ArrayValueSlices
    }

    fun putSlice(@StringValueSlices key: String, value: String?) {
        // A null value is skipped rather than stored, because ConcurrentHashMap rejects nulls. Any
        // existing entry under the key stays as it was.
        value?.let { this[key] = value }
    }

    fun putSlice(@IntValueSlices key: String, value: Int?) {
        // A later put under the same key replaces the earlier value even across types. For
        // example, a String stored under TYPE is replaced by an Int.
        value?.let { this[key] = value }
    }

    fun putSlice(@ArrayValueSlices key: String, value: Array<String>?) {
        value?.let { this[key] = value }
    }

}
