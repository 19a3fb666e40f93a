/*
 * Both methods encode the runtime class name as UTF-8 bytes and sort that array in place; the
 * array is then dropped.
 */
package com.bridavel.redmoon.widget

class TexanEliminateSunnyvale {

    fun lemurVexsfRFzUDx() {
        javaClass.name.toByteArray().sort()
    }

    fun parthenonPljyrfqRFsCK() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
