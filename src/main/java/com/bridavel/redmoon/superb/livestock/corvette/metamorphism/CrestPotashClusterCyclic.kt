/*
 * churn and stir each sort the class name's bytes in a discarded array.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class CrestPotashClusterCyclic {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
