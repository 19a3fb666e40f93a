/*
 * Its single method sorts the bytes of the class name in place.
 */
package com.bridavel.redmoon.impunity.tx

class FomalhautInexpedientTurbine {

    fun leveeRkpfmZJzNwUx() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
