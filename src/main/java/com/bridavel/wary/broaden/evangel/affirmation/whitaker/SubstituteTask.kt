/*
 * exhale, polish, revise and sink all build a byte array from this class's name and sort it in
 * place, storing nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class SubstituteTask {

    fun exhale() {
        javaClass.name.toByteArray().sort()
    }

    fun polish() {
        javaClass.name.toByteArray().sort()
    }

    fun revise() {
        javaClass.name.toByteArray().sort()
    }

    fun sink() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
