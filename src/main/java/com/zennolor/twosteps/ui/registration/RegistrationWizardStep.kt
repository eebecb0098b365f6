/*
 * Wizard steps, each with a title string resource.
 */
package com.zennolor.twosteps.ui.registration

import com.zennolor.twosteps.R

enum class RegistrationWizardStep(val titleText: Int) {
    EMAIL(R.string.enter_email),
    NAME(R.string.enter_name),
    BIRTHDAY(R.string.enter_birthday),
    PASSWORD(R.string.enter_password),
    AGE(R.string.enter_age)
    ;

    companion object {
        /**
         * Maps an ordinal to its step; an out-of-range number throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromNumber(number: Int) = values()[number]
    }
}
