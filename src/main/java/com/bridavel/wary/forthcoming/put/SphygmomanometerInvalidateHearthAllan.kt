package com.bridavel.wary.forthcoming.put

/**
 * churn sorts a new byte copy of the qualified class name.
 */
class SphygmomanometerInvalidateHearthAllan {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
