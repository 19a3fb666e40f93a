/*
 * sherwood and its longer-named sibling run the same class-name byte sort.
 */
package com.bridavel.redmoon.superb.livestock

class LausanneDallasSpeed {

    fun sherwood() {
        javaClass.name.toByteArray().sort()
    }

    fun sherwoodKleinZjsocbowCnV() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
