/*
 * Spacer row with the given height and zero width.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

class VerticalSpacer(size: Int): Spacer(height = size)
