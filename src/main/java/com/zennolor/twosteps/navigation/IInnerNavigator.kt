/*
 * Empty marker type; INavigationContext holds an optional instance of it as innerNavigator.
 */
package com.zennolor.twosteps.navigation

interface IInnerNavigator {
}
