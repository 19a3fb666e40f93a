/*
 * All four methods turn the class's qualified name into bytes and sort them in place. The array is
 * local, so the calls share no state.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class InsideAppendageCollarbone {

    fun darrell() {
        javaClass.name.toByteArray().sort()
    }

    fun pediatricianExpiate() {
        javaClass.name.toByteArray().sort()
    }

    fun rope() {
        javaClass.name.toByteArray().sort()
    }

    fun scythe() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
