package com.zennolor.twosteps.ui.settings.about

import androidx.databinding.ObservableField

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.getVersionName
import com.zennolor.twosteps.utils.extensions.getString

import java.util.Calendar

class AboutFragmentViewModel {

    val versionText: ObservableField<String>
    val copyrightText: ObservableField<String>

    init {

        versionText = ObservableField(String.format(getString(R.string.about_version), getVersionName()))
        copyrightText = ObservableField(String.format(getString(R.string.about_copyright),
                Calendar.getInstance().get(Calendar.YEAR),
                getString(R.string.app_name)))
    }
}
