/*
 * Round policy that applies one fixed RoundMode to each item, whatever its neighbours are.
 */
package com.zennolor.twosteps.ui.purchase

class Every(val roundMode: RoundMode): RoundPolitic()
