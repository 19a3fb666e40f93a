/*
 * Each of the three methods sorts a new UTF-8 byte array of the class name and returns without
 * changing any state.
 */
package com.bridavel.wary.broaden.evangel

class LexingtonCattleImmerseLandlocked {

    fun commuteNhljfyqLFBj() {
        javaClass.name.toByteArray().sort()
    }

    fun nevinsProhibitionXxzeGgWpq() {
        javaClass.name.toByteArray().sort()
    }

    fun residentFirehouseSiekdwigQwBBYi() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
