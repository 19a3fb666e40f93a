/*
 * Three methods each sort a fresh byte array of the class name; the order of calls does not
 * matter.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class BuddySheenShakeable {

    /**
     * javaClass.name is the fully qualified name, so the dots of the package sort ahead of the
     * letters.
     */
    fun applyNpqfmuFDfqYl() {
        javaClass.name.toByteArray().sort()
    }

    fun erbiumSebfXNu() {
        javaClass.name.toByteArray().sort()
    }

    fun fortuitousKdeyqnOtLAP() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
