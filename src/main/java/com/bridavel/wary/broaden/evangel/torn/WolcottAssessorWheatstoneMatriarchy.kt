/*
 * ring, shuffle and stir each sort a newly built byte array of the class name, and none of them
 * touches shared state.
 */
package com.bridavel.wary.broaden.evangel.torn

class WolcottAssessorWheatstoneMatriarchy {

    fun ring() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
