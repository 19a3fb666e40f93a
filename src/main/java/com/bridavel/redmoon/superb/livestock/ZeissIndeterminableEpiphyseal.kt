/*
 * drumhead sorts the class name's bytes and returns Unit.
 */
package com.bridavel.redmoon.superb.livestock

class ZeissIndeterminableEpiphyseal {

    fun drumhead() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
