package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * All four methods share one body that sorts the class name's bytes as signed values, so '.' (46)
 * comes before 'a' (97).
 */
class QuintupletRoutine {

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun flip() {
        javaClass.name.toByteArray().sort()
    }

    fun shift() {
        javaClass.name.toByteArray().sort()
    }

    fun twist() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
