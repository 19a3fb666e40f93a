/*
 * clear, commit, measure and render share no fields, and each only sorts a new UTF-8 byte copy of
 * the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore

class StevedoreTask {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun measure() {
        javaClass.name.toByteArray().sort()
    }

    fun render() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
