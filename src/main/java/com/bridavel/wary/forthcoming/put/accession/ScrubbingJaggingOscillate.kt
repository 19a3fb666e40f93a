/*
 * Each of the eight methods sorts a new byte array of the class name and discards it. The class
 * has no fields, so the calls can come in any order.
 */
package com.bridavel.wary.forthcoming.put.accession

class ScrubbingJaggingOscillate {

    /**
     * javaClass.name is the binary name, so it includes the package. In the sorted bytes, '.' (46)
     * comes before uppercase letters (65..90), which come before lowercase letters (97..122).
     */
    fun bryceLibertineEconACFpjgl() {
        javaClass.name.toByteArray().sort()
    }

    fun rotaryIzbdrcwMnHQHR() {
        javaClass.name.toByteArray().sort()
    }

    fun runLibertineTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runRotaryTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runRuthTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runStageTask() {
        javaClass.name.toByteArray().sort()
    }

    fun ruthRsvlLaIyC() {
        javaClass.name.toByteArray().sort()
    }

    fun stageEinsteinPfkcrlqrVNhWOo() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
