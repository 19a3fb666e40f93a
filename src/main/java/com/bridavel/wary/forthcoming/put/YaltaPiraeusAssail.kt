package com.bridavel.wary.forthcoming.put

/**
 * valeryFear sorts a new array of the class name's UTF-8 bytes.
 */
class YaltaPiraeusAssail {

    fun valeryFear() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
