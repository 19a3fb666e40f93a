/*
 * adenGritty and adenGrittyKcaiCUJJwq have identical bodies, each sorting a new class-name byte
 * array.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class IndwellMothFrankfurter {

    fun adenGritty() {
        javaClass.name.toByteArray().sort()
    }

    fun adenGrittyKcaiCUJJwq() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
