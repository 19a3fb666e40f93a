/*
 * start, stop and tick keep no timer; each sorts the class name bytes.
 */
package com.bridavel.redmoon.superb.livestock

class GoadMethaneRoyalty {

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
