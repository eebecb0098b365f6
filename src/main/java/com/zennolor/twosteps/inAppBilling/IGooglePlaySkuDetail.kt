package com.zennolor.twosteps.inAppBilling

/**
 * A listener waiting for the validated details of a product.
 */
interface IGooglePlaySkuDetail
