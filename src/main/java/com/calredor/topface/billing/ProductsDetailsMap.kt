/*
 * ConcurrentHashMap from String keys to ProductDetails; every override only delegates to super, so
 * behaviour matches the base map, including rejecting null keys and values.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.ProductDetails
import java.util.concurrent.ConcurrentHashMap

class ProductsDetailsMap : ConcurrentHashMap<String, ProductDetails>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: ProductDetails): Boolean {
        return super.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, ProductDetails>>
        get() = super.entries

    override fun get(key: String): ProductDetails? {
        return super.get(key)
    }

    /**
     * Narrowed to KeySetView; removing a key from this view removes its mapping.
     */
    override val keys: KeySetView<String, ProductDetails>
        get() = super.keys

    /**
     * Values are never null, so getting the default means the key is absent.
     */
    override fun getOrDefault(key: String, defaultValue: ProductDetails): ProductDetails {
        return super.getOrDefault(key, defaultValue)
    }

    override val size: Int
        get() = super.size

    override val values: MutableCollection<ProductDetails>
        get() = super.values

    override fun remove(key: String): ProductDetails? {
        return super.remove(key)
    }

    /**
     * Removes the entry only if the key currently maps to an equal value.
     */
    override fun remove(key: String, value: ProductDetails): Boolean {
        return super.remove(key, value)
    }

}
