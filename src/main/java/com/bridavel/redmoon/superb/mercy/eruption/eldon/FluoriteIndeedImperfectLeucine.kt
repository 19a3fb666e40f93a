/*
 * Both methods encode the class name to bytes, sort that fresh array and throw it away.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class FluoriteIndeedImperfectLeucine {

    fun elbaMcuqgejEWG() {
        javaClass.name.toByteArray().sort()
    }

    fun trojanZchkXiJRhu() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
