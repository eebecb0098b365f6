/*
 * Declares an empty class with no state or members.
 */
package com.zennolor.twosteps.ui.imageSwitcher

class ImageClick
