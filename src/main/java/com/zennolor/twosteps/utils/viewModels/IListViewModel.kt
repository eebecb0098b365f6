/*
 * Contract for list screens: a LastAdapter and a side margin value.
 */
package com.zennolor.twosteps.utils.viewModels

import com.github.nitrico.lastadapter.LastAdapter

interface IListViewModel {
	val adapter: LastAdapter
	val sideMargin: Int
}
