/*
 * Holds the blur radius, defaulting to 25, as a blur step's parameters.
 */
package com.zennolor.twosteps.utils.glide

data class BlurTransformationConfig(val radius: Int = 25)
