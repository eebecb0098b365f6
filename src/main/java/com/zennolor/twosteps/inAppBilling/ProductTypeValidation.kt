package com.zennolor.twosteps.inAppBilling

/**
 * The billing type of a product and the listeners waiting for its validation.
 */
class ProductTypeValidation(val type: String, val detailInterfaces: Array<IGooglePlaySkuDetail>)
