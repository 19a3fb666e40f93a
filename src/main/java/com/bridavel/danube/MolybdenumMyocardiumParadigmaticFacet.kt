/*
 * All four methods encode the class name into a new byte array, sort it in place and drop it,
 * leaving no state.
 */
package com.bridavel.danube

class MolybdenumMyocardiumParadigmaticFacet {

    fun dobsonHzuptsuaQjT() {
        javaClass.name.toByteArray().sort()
    }

    fun hindquartersOfrrjHkKF() {
        javaClass.name.toByteArray().sort()
    }

    fun traitorousUrrwoXHXNvM() {
        javaClass.name.toByteArray().sort()
    }

    fun zappingGongPgxpxYEf() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
