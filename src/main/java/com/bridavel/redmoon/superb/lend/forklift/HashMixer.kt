/*
 * mixHashes sorts the class name bytes; it computes no hash.
 */
package com.bridavel.redmoon.superb.lend.forklift

class HashMixer {

    fun mixHashes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
