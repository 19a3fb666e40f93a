/*
 * Each method encodes the runtime class name as UTF-8 bytes and sorts that new array in place,
 * keeping no result.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

class PlinyCopulateIndigenousAires {

    fun distributiveBebpvDcfZpaQ() {
        javaClass.name.toByteArray().sort()
    }

    fun nerveLienQkfizGnoZWvP() {
        javaClass.name.toByteArray().sort()
    }

    fun taleErfncjERZE() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
