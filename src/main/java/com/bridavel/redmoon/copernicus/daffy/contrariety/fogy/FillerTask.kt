/*
 * callEmulsifyTwice sorts the class name's bytes a single time and calls nothing else here.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class FillerTask {

    fun callEmulsifyTwice() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
