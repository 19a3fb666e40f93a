/*
 * Its only method sorts a byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.exchange

class IllustratePoloTelephonicFleshy {

    fun orangutanJguenuLIIofkF() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
