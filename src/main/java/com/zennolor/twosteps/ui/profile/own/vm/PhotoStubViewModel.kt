/*
 * Holds the upload Task for a photo placeholder item in the profile list.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.calredor.topface.service.photoupload.Task
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PhotoStubViewModel(val task: Task) : BaseViewModel()
