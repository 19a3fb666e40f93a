/*
 * Six methods, three base names and their three suffixed twins, all run one body: they encode the
 * class name to UTF-8, sort the new array ascending and let it go. Each twin behaves exactly like
 * its base method.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class ExtensiveVotaryPicnicking {

    fun affinity() {
        javaClass.name.toByteArray().sort()
    }

    fun affinityEwudfmLDLU() {
        javaClass.name.toByteArray().sort()
    }

    fun nubile() {
        javaClass.name.toByteArray().sort()
    }

    fun nubileIqullxytCEJ() {
        javaClass.name.toByteArray().sort()
    }

    fun paycheck() {
        javaClass.name.toByteArray().sort()
    }

    fun paycheckFoggyEqxtcupNEhS() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
