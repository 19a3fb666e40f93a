package com.bridavel.wary.forthcoming

/**
 * integrable sorts a new array of the class name's UTF-8 bytes.
 */
class KnowlesAshevilleSpiritual {

    fun integrable() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
