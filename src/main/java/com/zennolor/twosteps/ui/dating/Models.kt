/*
 * Null-safe check that a card exists and has the USER type.
 */
package com.zennolor.twosteps.ui.dating

fun DatingCard?.isUser(): Boolean = this != null && type == DatingCard.USER
