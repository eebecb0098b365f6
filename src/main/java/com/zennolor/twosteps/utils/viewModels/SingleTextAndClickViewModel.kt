/*
 * Abstract base view model that exposes one text and one click handler.
 */
package com.zennolor.twosteps.utils.viewModels

abstract class SingleTextAndClickViewModel : BaseViewModel(), ISingleTextViewModel, ISingleClickViewModel
