/*
 * run sorts a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class AsuncionDumaPalindromeNutritious {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
