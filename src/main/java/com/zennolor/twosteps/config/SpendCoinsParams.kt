/*
 * Holds several settings, response and database objects together as one internal immutable value.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.FreeCoinsGetInfoResponse
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters

/**
 * Every property has a default, so SpendCoinsParams() yields an all-default instance and copy()
 * can replace single fields.
 */
internal data class SpendCoinsParams(
    val purchaseForFreeCoins : PurchaseForFreeCoinsInfo = PurchaseForFreeCoinsInfo(),
    val freeCoinsGetInfoResponse : FreeCoinsGetInfoResponse = FreeCoinsGetInfoResponse(),
    val counters : Counters = Counters(),
    val balance : Balance = Balance(),
    val spendCoinsSettings : SpendCoinsSettings = SpendCoinsSettings(),
    val serialLikesSettings : SerialLikesSettings = SerialLikesSettings(),
    val sex : Int = 0,
    val isBlockSympathyEnabled : Boolean = false
)
