package com.bridavel.wary.forthcoming.veritable.zounds

/**
 * Each of the three methods sorts a newly built UTF-8 array of the class name; nothing is stored.
 */
class MetierConsulEigenfunction {

    fun crowbar() {
        javaClass.name.toByteArray().sort()
    }

    fun familiar() {
        javaClass.name.toByteArray().sort()
    }

    fun sumerianValery() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
