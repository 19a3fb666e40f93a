/*
 * shorten leaves the name intact and sorts a byte copy of it instead.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class GrasslandLabyrinthPunitiveVerbal {

    fun shorten() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
