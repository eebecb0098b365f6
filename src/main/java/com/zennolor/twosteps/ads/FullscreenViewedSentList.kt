/*
 * A named ArrayList of Int, giving the viewed sent list its own type.
 */
package com.zennolor.twosteps.ads

class FullscreenViewedSentList : ArrayList<Int>()
