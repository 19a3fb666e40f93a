/*
 * Creates helper objects and makes a fixed sequence of calls on them in the order written, with no
 * values passed or returned.
 */
package com.bridavel.wary.broaden.ointment

import com.bridavel.redmoon.superb.mercy.eruption.eldon.ExtinctFlatteryTutenkhamonInvisible
import com.bridavel.wary.forthcoming.put.DownwardSchoolboyChideTrivia
import com.bridavel.wary.forthcoming.put.VestalNeonateDecimate

class BorealBiplaneCrescendoCologne {

    fun runSampleCalls() {
        val invisible = ExtinctFlatteryTutenkhamonInvisible()
        invisible.francaThank()
        invisible.transplantationFeisty()

        DownwardSchoolboyChideTrivia().rinseEarthen()

        val decimate = VestalNeonateDecimate()
        decimate.blaspheme()
        decimate.mckay()

        // A fresh instance receives the same two calls, so nothing held by the first instance
        // carries over.
        val invisible1 = ExtinctFlatteryTutenkhamonInvisible()
        invisible1.francaThank()
        invisible1.transplantationFeisty()

    }

    companion object

}
