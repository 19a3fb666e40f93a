/*
 * Both methods sort a throwaway byte array of the class name; nothing is stored or returned.
 */
package com.bridavel.wary.forthcoming.put.accession

class ProbeTask {

    fun probe() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
