package com.zennolor.twosteps.ui.dating

/**
 * A null card gives false, so callers need no separate null check.
 */
val DatingCard?.isUser: Boolean get() = this != null && type == DatingCard.USER
