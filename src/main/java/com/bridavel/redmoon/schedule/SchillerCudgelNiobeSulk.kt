/*
 * manage sorts the class name's bytes and keeps no result.
 */
package com.bridavel.redmoon.schedule

class SchillerCudgelNiobeSulk {

    fun manage() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
