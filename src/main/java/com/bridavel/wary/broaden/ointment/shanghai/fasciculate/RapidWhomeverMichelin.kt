/*
 * Runs a fixed sequence of calls on two new IndwellMothFrankfurter objects and one
 * DownwardSchoolboyChideTrivia, and returns nothing.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter
import com.bridavel.wary.forthcoming.put.DownwardSchoolboyChideTrivia

class RapidWhomeverMichelin {

    fun runDecoyCalls() {
        IndwellMothFrankfurter().adenGritty()
        val trivia = DownwardSchoolboyChideTrivia()
        trivia.circadianParcel()
        trivia.rinseEarthen()
        IndwellMothFrankfurter().adenGritty()
    }

    companion object
}
