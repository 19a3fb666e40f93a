/*
 * Declares no members of its own, so it behaves as a plain FrameLayout built from the given
 * Context.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

import android.content.Context
import android.widget.FrameLayout

class GraybeardPutdownEclogueLayout(context: Context) : FrameLayout(context)
