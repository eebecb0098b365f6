package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.config.BranchReferringParams

/**
 * return screen for onboarding
 * 0 - main path
 * 1 - google adwords path
 */
fun BranchReferringParams.getAuthScreenVersion(): Int{
    // Exact, case-sensitive match; a null or any other partner name gives 0.
    return if(advertising_partner_name == "Google AdWords") 1 else 0
}
