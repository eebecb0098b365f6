/*
 * Spacer row with the given width and zero height.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

class HorizontalSpacer(size: Int): Spacer(width = size)
