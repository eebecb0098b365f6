/*
 * Restricts annotated Int values to the three rate constants of BinaryRatePopupSetting.
 */
package com.zennolor.twosteps.config

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(value = [BinaryRatePopupSetting.NOT_RATED, BinaryRatePopupSetting.GOOD, BinaryRatePopupSetting.BAD])
annotation class BinaryRate
