/*
 * prepare, update, refresh and finish each sort the class name's bytes in a local array, so no
 * lifecycle order is enforced.
 */
package com.bridavel.redmoon.copernicus.daffy

class DaffyTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
