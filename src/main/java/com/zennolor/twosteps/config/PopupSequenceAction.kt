/*
 * Defines the actions of a popup sequence, with ShowNext the only one.
 */
package com.zennolor.twosteps.config

sealed class PopupSequenceAction {
    class ShowNext: PopupSequenceAction()
}
