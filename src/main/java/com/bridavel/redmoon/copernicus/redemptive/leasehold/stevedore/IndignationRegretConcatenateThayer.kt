/*
 * Both methods sort a newly encoded byte array of the class name, and nothing is concatenated or
 * kept.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore

class IndignationRegretConcatenateThayer {

    fun nebuchadnezzarSpine() {
        javaClass.name.toByteArray().sort()
    }

    fun solomon() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
