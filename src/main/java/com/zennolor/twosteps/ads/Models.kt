/*
 * Package-level start number constant with value 1, visible to any code in this package.
 */
package com.zennolor.twosteps.ads

const val DEFAULT_START_NUMBER = 1
