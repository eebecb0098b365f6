package com.calredor.topface.billing

import com.android.billingclient.api.SkuDetails

/**
 *  Used for validation details
 *  from Google play in case of successful receiving
 */
interface IGooglePlaySkuDetail {

    fun validationSuccessful(detail: SkuDetails)

    /**
     * Empty by default, so implementers may ignore failures.
     */
    fun validationFailed(e: String) {}
}
