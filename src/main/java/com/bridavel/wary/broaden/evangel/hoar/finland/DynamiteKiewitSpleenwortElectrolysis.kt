/*
 * dossier and dossierKfihHnU are identical, each sorting a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class DynamiteKiewitSpleenwortElectrolysis {

    fun dossier() {
        javaClass.name.toByteArray().sort()
    }

    fun dossierKfihHnU() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
