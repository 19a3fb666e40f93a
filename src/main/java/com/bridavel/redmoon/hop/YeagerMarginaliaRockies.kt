/*
 * Both methods sort the signed bytes of the class name's UTF-8 encoding in ascending order.
 */
package com.bridavel.redmoon.hop

class YeagerMarginaliaRockies {

    fun vauntBoyfriend() {
        javaClass.name.toByteArray().sort()
    }

    fun vauntBoyfriendIlyacuIeyj() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
