/*
 * check, compute, flush and load each sort the class name's bytes; compute returns Unit, not a
 * result.
 */
package com.bridavel.redmoon.superb.lend

class PlatitudeDrearyGroggyRepentant {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
