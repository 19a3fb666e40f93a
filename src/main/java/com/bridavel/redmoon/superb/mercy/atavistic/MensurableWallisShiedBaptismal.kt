/*
 * Each of the three methods encodes the class name into a new UTF-8 byte array, sorts it ascending
 * and discards it.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class MensurableWallisShiedBaptismal {

    fun earthmovingNestKzuyrrKTjOr() {
        javaClass.name.toByteArray().sort()
    }

    fun halifaxOatcakeYmpsdzsYCxNUo() {
        javaClass.name.toByteArray().sort()
    }

    fun papooseSmyrnaUwzfUogh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
