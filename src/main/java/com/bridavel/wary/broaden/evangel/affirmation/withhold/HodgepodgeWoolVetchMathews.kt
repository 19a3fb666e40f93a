/*
 * Each of the three methods sorts a new UTF-8 byte array of the class name, and the sorted array
 * is never kept.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class HodgepodgeWoolVetchMathews {

    fun bungalowYsokclaHFieWvJ() {
        javaClass.name.toByteArray().sort()
    }

    fun decemberStairwellDjhbhhgVublTpB() {
        javaClass.name.toByteArray().sort()
    }

    fun hingeZtquaeqhVoO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
