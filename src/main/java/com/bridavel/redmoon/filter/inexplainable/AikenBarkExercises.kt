package com.bridavel.redmoon.filter.inexplainable

import com.bridavel.redmoon.superb.mercy.eruption.eldon.FillerTask

class AikenBarkExercises {

    /** Runs one task twice, then a fresh task once. */
    fun barkAikenThreeTimes() {
        // The same task instance runs twice before a separate, newly built instance runs once.
        val task = FillerTask()
        task.run()
        task.run()
        FillerTask().run()
    }

    /** Runs one task twice, then a fresh task once. */
    fun exerciseAikenBarkAgain() {
        val task = FillerTask()
        task.run()
        task.run()
        FillerTask().run()
    }

    companion object
}
