package com.bridavel.wary.forthcoming.veritable

import com.bridavel.redmoon.superb.mercy.railbird.TrailingStep
import com.bridavel.wary.broaden.evangel.hoar.finland.LeadingStep

/** Runs a [LeadingStep] and then a [TrailingStep]. */
class ShutdownTask {

    fun runShutdownSequence() {
        // prepare is called before perform, and the leading step finishes before the trailing step
        // begins.
        val phase1 = LeadingStep()
        phase1.prepare()
        phase1.perform()

        val phase2 = TrailingStep()
        phase2.begin()
        phase2.complete()
    }

    companion object
}
