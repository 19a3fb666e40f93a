/*
 * Declares a plain FrameLayout that only passes its Context to the superclass constructor.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk

import android.content.Context
import android.widget.FrameLayout

class DollarBatemanAstoriaLayout(context: Context) : FrameLayout(context)
