/*
 * Combines the single-text and single-click contracts into one interface.
 */
package com.zennolor.twosteps.utils.viewModels

interface ISingleTextAndClickViewModel : ISingleClickViewModel, ISingleTextViewModel
