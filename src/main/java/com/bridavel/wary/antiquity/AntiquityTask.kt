/*
 * runAntiquityTask sorts a new byte array of the class name and returns Unit.
 */
package com.bridavel.wary.antiquity

class AntiquityTask {

    fun runAntiquityTask() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
