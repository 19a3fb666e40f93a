/*
 * Each of the three methods sorts a new copy of the class name's bytes. Nothing is kept, so
 * repeated calls repeat identical work.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class HerbivoreSobbingContiguity {

    fun ancillaryOwensJngfvtMTS() {
        javaClass.name.toByteArray().sort()
    }

    fun renalPerilousCkmqrdxDLiB() {
        javaClass.name.toByteArray().sort()
    }

    fun salonIgnoreXlzeqklVoMuuaW() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
