/*
 * One method sorts the class name's bytes and discards them.
 */
package com.bridavel.redmoon.preference

class WhereasInnocuousMidasMayoral {

    fun dieticianMesoderm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
