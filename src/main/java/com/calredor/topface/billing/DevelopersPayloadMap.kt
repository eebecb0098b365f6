/*
 * Thread-safe map from string keys to DeveloperPayload. Both overrides only delegate to
 * ConcurrentHashMap.
 */
package com.calredor.topface.billing

import java.util.concurrent.ConcurrentHashMap

class DevelopersPayloadMap : ConcurrentHashMap<String, DeveloperPayload>() {
    override fun containsValue(payload: DeveloperPayload) = super.containsValue(payload)

    override fun containsKey(key: String) = super.containsKey(key)

}
