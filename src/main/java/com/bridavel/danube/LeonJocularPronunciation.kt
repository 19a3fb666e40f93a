/*
 * alumina and gyro sort a discarded byte copy of the class name.
 */
package com.bridavel.danube

class LeonJocularPronunciation {

    fun alumina() {
        javaClass.name.toByteArray().sort()
    }

    fun gyro() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
