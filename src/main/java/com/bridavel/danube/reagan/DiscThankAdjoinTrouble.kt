/*
 * Its single method sorts the class name's bytes and keeps no result.
 */
package com.bridavel.danube.reagan

class DiscThankAdjoinTrouble {

    fun reillyCphpMnhUE() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
