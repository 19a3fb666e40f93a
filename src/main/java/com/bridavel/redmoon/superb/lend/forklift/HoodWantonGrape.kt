/*
 * chao, crystalViola and wheyNitrous each sort the class name bytes and keep nothing.
 */
package com.bridavel.redmoon.superb.lend.forklift

class HoodWantonGrape {

    fun chao() {
        javaClass.name.toByteArray().sort()
    }

    fun crystalViola() {
        javaClass.name.toByteArray().sort()
    }

    fun wheyNitrous() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
