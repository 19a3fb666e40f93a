package com.bridavel.wary.forthcoming.put

/**
 * Both methods encode the class name as UTF-8 and sort the resulting array.
 */
class DownwardSchoolboyChideTrivia {

    fun circadianParcel() {
        javaClass.name.toByteArray().sort()
    }

    fun rinseEarthen() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
