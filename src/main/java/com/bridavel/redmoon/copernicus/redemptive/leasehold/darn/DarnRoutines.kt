/*
 * The four step methods do identical work, each sorting a new byte copy of the class name, so no
 * step depends on an earlier one having run.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class DarnRoutines {

    fun runFirstStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runFourthStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runThirdStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
