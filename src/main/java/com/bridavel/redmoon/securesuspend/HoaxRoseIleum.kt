/*
 * basque, enthrallIdentical and hoveInsupportable each run one sort over a new class-name byte
 * array.
 */
package com.bridavel.redmoon.securesuspend

class HoaxRoseIleum {

    fun basque() {
        javaClass.name.toByteArray().sort()
    }

    fun enthrallIdentical() {
        javaClass.name.toByteArray().sort()
    }

    fun hoveInsupportable() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
