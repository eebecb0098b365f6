/*
 * Tracks pending product-detail validations by product id and settles them from a Play Billing
 * ProductDetailsResult. Callers register ValidationObjects through addValidationObject, then hand
 * the query result to checkResponse, which picks a path by response code. On OK, each returned
 * ProductDetails goes to the putValidatedProduct callback and then to its object's detail
 * callbacks as a success. On the listed failure codes, the objects for the returned ids get
 * validationFailed. In both cases a settled entry is removed from mProd.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult

class Validator(private val putValidatedProduct: (ProductDetails) -> Unit) : IValidator {

    /**
     * Insertion-ordered map of pending objects, holding at most one entry per product id.
     */
    private val mProd: MutableMap<String, ValidationObject> = LinkedHashMap()

    /**
     * Keeps the first object registered for an id. A later object with the same id is dropped
     * until the first one is settled and removed.
     */
    override fun addValidationObject(item: ValidationObject) {
        item.productId.let {
            if (!mProd.containsKey(it)) {
                mProd[it] = item
            }
        }
    }

    override fun checkResponse(response: ProductDetailsResult) {
        // Ids are taken from the returned details, not from mProd, so a null details list gives an
        // empty id list.
        val requestProductIdList: List<String> = response.productDetailsList?.map { it.productId } ?: emptyList()
        val responseCode: Int = response.billingResult.responseCode
        val debugMessage: String = response.billingResult.debugMessage
        val message: String = "onProductDetailsResponse: responseCode = $responseCode debugMessage = $debugMessage"

        // Codes outside these three groups match no branch and leave every pending object in
        // place.
        when (responseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                LogManager.logger.w(message)
                deleteValidationObjectWithError(requestProductIdList, message)
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                LogManager.logger.e(message)
                deleteValidationObjectWithError(requestProductIdList, message)
            }

            BillingClient.BillingResponseCode.OK -> {

                LogManager.logger.i(message)
                // For each product, the store callback runs before its success callbacks. If the
                // list is null, the message below goes through deleteValidationObjectWithError
                // instead.
                response.productDetailsList?.let { skuDetailsList ->
                    for (productDetail in skuDetailsList) {
                        LogManager.logger.d("onProductDetailsResponse: productDetail $productDetail")
                        putValidatedProduct(productDetail)
                        deleteValidationObjectWithSuccess(productDetail)
                    }
                } ?: deleteValidationObjectWithError(requestProductIdList, "onProductDetailsResponse: Found null ProductDetails. " + "Check to see if the Product you requested are " + "correctly published in the Google Play Console.")
            }
        }
    }

    /**
     * Notifies every detail callback of the matching object, then removes the entry. A details id
     * with no pending object only triggers a remove that finds nothing.
     */
    private fun deleteValidationObjectWithSuccess(productDetails: ProductDetails) {
        mProd[productDetails.productId]?.let { validationObject ->
            validationObject.productTypeValidation.detailInterfaces.forEach {
                it.validationSuccessful(productDetails)
            }
        }
        mProd.remove(productDetails.productId)
    }

    /**
     * For each id, fails all callbacks of its object with msg and drops the entry. Ids with no
     * pending object are skipped.
     */
    private fun deleteValidationObjectWithError(requestProductIdList: List<String>, msg: String) {
        val iterator = requestProductIdList.iterator()
        while (iterator.hasNext()) {
            val productId = iterator.next()
            mProd[productId]?.let { validationObject ->
                for (detailInterface in validationObject.productTypeValidation.detailInterfaces) {
                    detailInterface.validationFailed(msg)
                }
            }
            mProd.remove(productId)
        }
    }

}
