package com.zennolor.twosteps.ui.imageSwitcher

import com.zennolor.twosteps.utils.extensions.IEvent

/**
 * Asks the album's owner to load the photos from position on.
 */
class PreloadPhoto(val position: Int) : IEvent
