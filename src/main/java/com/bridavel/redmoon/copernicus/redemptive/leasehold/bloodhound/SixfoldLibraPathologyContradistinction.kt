/*
 * applyChange and compactData run the same sort on a new copy of the class name's bytes, and no
 * data changes.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class SixfoldLibraPathologyContradistinction {

    fun applyChange() {
        javaClass.name.toByteArray().sort()
    }

    fun compactData() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
