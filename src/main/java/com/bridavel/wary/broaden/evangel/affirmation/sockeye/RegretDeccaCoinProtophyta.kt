/*
 * All six methods run one body: they encode this class's qualified name to bytes and sort that new
 * array in place.
 */
package com.bridavel.wary.broaden.evangel.affirmation.sockeye

class RegretDeccaCoinProtophyta {

    fun evaluate() {
        javaClass.name.toByteArray().sort()
    }

    fun florenceFurnaceXfpbzlhRUUGuV() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun sanctuaryVeraciousUfdsnhJqJnF() {
        javaClass.name.toByteArray().sort()
    }

    fun thymusVauntUwyusburMNPKl() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * The companion object declares no members, and no method shares state.
     */
    companion object
}
