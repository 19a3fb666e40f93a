/*
 * prepare and settle each sort a local byte array built from the class name.
 */
package com.bridavel.wary.broaden.evangel.draft

class DraftRoutine {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
