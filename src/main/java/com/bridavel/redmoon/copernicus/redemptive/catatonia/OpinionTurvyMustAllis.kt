/*
 * Seven methods share one body that sorts a fresh byte array of the qualified class name. None
 * reads or writes state, so prepare, commit and update need no set order.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class OpinionTurvyMustAllis {

    fun basemen() {
        javaClass.name.toByteArray().sort()
    }

    fun bonapartePinch() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun twelfthFeeble() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
