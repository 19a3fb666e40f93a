/*
 * Runs a fixed sequence of steps: prepare, step twice, start and stop a color stage, then prepare
 * again.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.RepeatStep
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.PrepareStep
import com.bridavel.wary.forthcoming.veritable.zounds.flask.ColorStage

class ColorateSequence {
    companion object

    fun colorate() {
        PrepareStep().prepare()
        // The same RepeatStep instance receives both step calls.
        val step = RepeatStep()
        step.step()
        step.step()
        val stage = ColorStage()
        stage.start()
        stage.stop()
        PrepareStep().prepare()
    }
}
