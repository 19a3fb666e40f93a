/*
 * Both methods encode the class name as UTF-8 and sort the new array, and the results are
 * discarded.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class FacileHendrickWaterlineFlange {

    fun indigentMaverickClenwnshGopb() {
        javaClass.name.toByteArray().sort()
    }

    fun minibikeAborningIpvyPzGPeJ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
