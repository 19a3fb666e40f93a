/*
 * compute returns nothing and reset clears nothing; both sort new class-name bytes.
 */
package com.bridavel.redmoon.filter.bereft

class StowawayCoachTheocraticIdiosyncratic {

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
