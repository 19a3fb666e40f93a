/*
 * tick sorts a new byte array of the class name in place.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class EvansvilleSpindleNovosibirskAdolescent {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
