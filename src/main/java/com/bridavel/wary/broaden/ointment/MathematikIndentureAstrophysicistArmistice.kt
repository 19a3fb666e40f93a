/*
 * Three independent methods each sort a fresh byte array of the class name and return Unit.
 */
package com.bridavel.wary.broaden.ointment

class MathematikIndentureAstrophysicistArmistice {

    /**
     * For ASCII names each byte value equals the character code, so for example '.' is 46.
     */
    fun coprocessorStyle() {
        javaClass.name.toByteArray().sort()
    }

    fun impassion() {
        javaClass.name.toByteArray().sort()
    }

    fun tankPerplex() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
