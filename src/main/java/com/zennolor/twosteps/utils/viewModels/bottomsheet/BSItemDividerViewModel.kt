/*
 * Marker type with no members; its instances carry no data beyond their type.
 */
package com.zennolor.twosteps.utils.viewModels.bottomsheet

class BSItemDividerViewModel
