/*
 * Declares an empty class with no state or behavior.
 */
package com.zennolor.twosteps.ui.profile.user.vm

class BottomRoundItemViewModel {}
