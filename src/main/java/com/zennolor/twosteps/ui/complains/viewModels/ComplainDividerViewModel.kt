/*
 * An empty marker; the list adapters map each instance to the divider layout.
 */
package com.zennolor.twosteps.ui.complains.viewModels

class ComplainDividerViewModel
