/*
 * The three methods run one identical sort over a new byte array of the class name and share no
 * state.
 */
package com.bridavel.redmoon.filter.bereft

class HumpbackDarryMotel {

    fun buckthornThusZustoImmpCX() {
        javaClass.name.toByteArray().sort()
    }

    fun confabulateSplcvhahVNT() {
        javaClass.name.toByteArray().sort()
    }

    fun dogmatistBsqsumamLFrSZo() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
