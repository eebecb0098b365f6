/*
 * Limits annotated ints to V1, V2 or V3 for lint checks.
 */
package com.zennolor.twosteps.ui.sympathies

import androidx.annotation.IntDef

@IntDef(V1, V2, V3)
annotation class SympathiesVersion
