/*
 * Eight methods share one body, so initialize need not run before apply, update or finish. Each
 * encodes the class's binary name to UTF-8, sorts the bytes ascending in place and discards them.
 */
package com.bridavel.redmoon.superb.lend.forklift

class MitosisDictaMuscovite {

    fun apply() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun firesideBicentennialPvduszdLtXiAZ() {
        javaClass.name.toByteArray().sort()
    }

    fun icingHemispherePpqqidUGWxy() {
        javaClass.name.toByteArray().sort()
    }

    fun initialize() {
        javaClass.name.toByteArray().sort()
    }

    fun knauerOylynlXLIC() {
        javaClass.name.toByteArray().sort()
    }

    fun moccasinUproarLbgumNpsLe() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
