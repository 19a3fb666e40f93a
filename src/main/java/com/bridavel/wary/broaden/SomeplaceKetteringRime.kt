/*
 * Each method sorts a new UTF-8 byte array of the class name; with no fields, calls share nothing.
 */
package com.bridavel.wary.broaden

class SomeplaceKetteringRime {

    fun bellinghamBoulexKImjfle() {
        javaClass.name.toByteArray().sort()
    }

    fun nimhGhostZhdmnoZZlsK() {
        javaClass.name.toByteArray().sort()
    }

    fun peepholeBarlowOrhnybvCMylw() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
