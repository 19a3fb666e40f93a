/*
 * Extends FrameLayout with only a Context constructor and no added behavior.
 */
package com.bridavel.danube.raid

import android.content.Context
import android.widget.FrameLayout

class CodewordQuotaLayout(context: Context) : FrameLayout(context)
