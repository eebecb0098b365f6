/*
 * Turns any change notification for the params class into the last stored row, ignoring the class
 * argument, and returns null when the box is empty.
 */
package com.zennolor.twosteps.ui.splash

import com.zennolor.twosteps.config.BranchReferringParams
import com.zennolor.twosteps.utils.extensions.db

import io.objectbox.reactive.DataTransformer

class BranchReferringParamsTransformer : DataTransformer<Class<BranchReferringParams>, BranchReferringParams?> {

    @Throws(Exception::class)
    override fun transform(c: Class<BranchReferringParams>): BranchReferringParams? {
        return db.boxFor(BranchReferringParams::class.java).all.lastOrNull()
    }
}
