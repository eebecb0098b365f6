/*
 * View model with one action, startDating, which dispatches a TabNavigation.ShowDating event from
 * inside throttleAction.
 */
package com.zennolor.twosteps.ui.sympathies.stubs

import com.zennolor.twosteps.config.TabNavigation
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class NewSympathiesStubViewModel : BaseViewModel() {

    fun startDating() = throttleAction {
        dispatch(TabNavigation.ShowDating())
    }

}
