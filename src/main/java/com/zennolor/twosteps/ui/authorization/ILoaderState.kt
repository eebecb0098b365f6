/*
 * Contract for showing and hiding a loading indicator.
 */
package com.zennolor.twosteps.ui.authorization

interface ILoaderState {

    fun showLoader()

    fun hideLoader()
}
