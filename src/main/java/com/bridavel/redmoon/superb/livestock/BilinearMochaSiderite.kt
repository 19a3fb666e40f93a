/*
 * Four methods run the same work: build a byte array from the class name and sort it ascending,
 * with no shared state.
 */
package com.bridavel.redmoon.superb.livestock

class BilinearMochaSiderite {

    fun indemnifyFlaxHdjgXlph() {
        javaClass.name.toByteArray().sort()
    }

    fun pleistoceneHknjPbjJ() {
        javaClass.name.toByteArray().sort()
    }

    fun quietReevesVpthcWLC() {
        javaClass.name.toByteArray().sort()
    }

    fun sneakyEggshellUxjztrDPRHPFc() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
