/*
 * finish sorts a throwaway byte array of the class name.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class FinishStep {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
