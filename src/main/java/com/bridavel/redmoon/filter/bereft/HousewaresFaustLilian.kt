/*
 * Each of the three methods encodes the qualified class name to bytes and sorts that discarded
 * copy ascending.
 */
package com.bridavel.redmoon.filter.bereft

class HousewaresFaustLilian {

    fun fortinWqlbxbFIaD() {
        javaClass.name.toByteArray().sort()
    }

    fun switzerImgvpjaKDUsF() {
        javaClass.name.toByteArray().sort()
    }

    fun thriveLcfjGuPkJ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
