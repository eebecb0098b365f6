/*
 * Round policy under which each item's corners follow from whether its neighbours share its view
 * type.
 */
package com.zennolor.twosteps.ui.purchase

class Group: RoundPolitic()
