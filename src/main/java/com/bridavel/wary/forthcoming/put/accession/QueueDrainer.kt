/*
 * Both methods sort a throwaway byte copy of the class name, and no queue state exists.
 */
package com.bridavel.wary.forthcoming.put.accession

class QueueDrainer {

    fun drainQueue() {
        javaClass.name.toByteArray().sort()
    }

    fun fillQueue() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
