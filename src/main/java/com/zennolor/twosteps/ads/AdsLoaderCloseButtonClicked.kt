/*
 * Empty marker class with no members, so its instances carry no data.
 */
package com.zennolor.twosteps.ads

class AdsLoaderCloseButtonClicked
