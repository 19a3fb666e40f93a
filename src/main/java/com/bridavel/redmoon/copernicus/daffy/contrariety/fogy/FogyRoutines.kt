/*
 * runStep sorts the class name's bytes in a throwaway array.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class FogyRoutines {

    fun runStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
