/*
 * Runs two fixed sequences of calls on StepAction objects, each created fresh, so no instance
 * carries state from one group of calls to the next.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.redmoon.copernicus.StepAction

class TurretSequences {
    fun firstSequence() {
        StepAction().perform()
        StepAction().execute()
        StepAction().apply {
            execute()
            perform()
        }
        StepAction().process()
    }

    fun secondSequence() {
        StepAction().execute()
        StepAction().apply {
            execute()
            perform()
        }
        StepAction().apply {
            execute()
            perform()
        }
    }

    companion object
}
