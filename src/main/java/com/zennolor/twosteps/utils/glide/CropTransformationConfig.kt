/*
 * Holds a crop's target width and height as a step's parameters.
 */
package com.zennolor.twosteps.utils.glide

data class CropTransformationConfig(val width: Int, val height: Int)
