/*
 * Base for wizard page fragments. It resolves the source string from the arguments, using a key
 * and default chosen by the subclass.
 */
package com.zennolor.twosteps.ui.registration

import com.zennolor.twosteps.ui.fragments.BaseFragment

abstract class RegistrationPageBaseFragment : BaseFragment(), IUpdate, IPageSelected {

    val from by lazy {
        arguments?.getString(extraFrom, fromDefault) ?: fromDefault
    }

    abstract val extraFrom: String

    abstract val fromDefault: String

}
