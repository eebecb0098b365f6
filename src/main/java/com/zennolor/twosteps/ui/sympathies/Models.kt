/*
 * Version constants 1 to 3. V3 is also compared against a like's designType.
 */
package com.zennolor.twosteps.ui.sympathies

const val V1 = 1
const val V2 = 2
const val V3 = 3
