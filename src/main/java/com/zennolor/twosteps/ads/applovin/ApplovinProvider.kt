/*
 * An ads provider whose banner name is the fixed string "APPLOVIN".
 */
package com.zennolor.twosteps.ads.applovin

import com.zennolor.twosteps.ads.BaseProvider

class ApplovinProvider : BaseProvider() {
    override val bannerName: String
        get() = "APPLOVIN"
}
