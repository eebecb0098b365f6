/*
 * Read-only value grouping a city, an age kept as text, and four separate booleans for selected
 * sex and looked-up sex.
 */
package com.zennolor.twosteps.ui.dialogs.editForm

import com.zennolor.twosteps.api.responses.City

data class EditFormCombinedData(val city:City,
                                val age:String,
                                val isMaleSexSelected:Boolean,
                                val isFemaleSexSelected:Boolean,
                                val isLookUpMaleSelected:Boolean,
                                val isLookUpFemaleSelected:Boolean)
