/*
 * Checks whether a string's integer value lies within the user age bounds from the app options.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse

// Проверка значения на валидность
fun String.isValidAge(): Boolean {
    val appOptions: AppGetOptionsResponse? = App.appComponent.lifelongInstance().appOptionsManager.appOptions
    // Inclusive range: with bounds 18 and 99, "99" passes and "100" fails.
    return toIntSafe() in appOptions.getUserAgeMin()..appOptions.getUserAgeMax()
}
