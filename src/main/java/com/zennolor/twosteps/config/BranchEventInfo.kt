/*
 * Pairs a Branch event with a log string, visible only within its module.
 */
package com.zennolor.twosteps.config

import io.branch.referral.util.BranchEvent

internal data class BranchEventInfo(val event: BranchEvent, val log: String)
