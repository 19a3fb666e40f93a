/*
 * Three methods with one body each sort a new copy of the class name's bytes.
 */
package com.bridavel.redmoon.settings

class AcerbicEverhartManagerial {

    fun leggingOnonoumMrV() {
        javaClass.name.toByteArray().sort()
    }

    fun microObuoVkpNtPQ() {
        javaClass.name.toByteArray().sort()
    }

    fun nostrilTillFfvsBza() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
