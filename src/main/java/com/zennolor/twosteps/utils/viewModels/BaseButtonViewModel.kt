/*
 * Abstract base view model that also implements the button contract.
 */
package com.zennolor.twosteps.utils.viewModels

abstract class BaseButtonViewModel : BaseViewModel(), IButtonViewModel
