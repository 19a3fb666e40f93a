/*
 * Both methods sort a throwaway byte copy of the class name.
 */
package com.bridavel.redmoon.superb.livestock

class SojournJackknifeExhume {

    fun oftenCyanamid() {
        javaClass.name.toByteArray().sort()
    }

    fun rift() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
