/*
 * Declares a sealed class whose body is empty.
 */
package com.zennolor.twosteps.ui.purchase

sealed class RoundPolitic {

}
