/*
 * All three methods sort a fresh byte copy of the class name and then drop it, so no state is
 * kept.
 */
package com.bridavel.redmoon.superb.livestock.corvette

class ParmesanIllumeHydrostatic {

    fun armature() {
        javaClass.name.toByteArray().sort()
    }

    fun filth() {
        javaClass.name.toByteArray().sort()
    }

    fun sidemanTell() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
