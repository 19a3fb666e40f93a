package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * Both methods take the class name as UTF-8 bytes and sort that new array, and neither returns
 * anything.
 */
class CertiorariDigestiveAdams {

    fun mergeSortSplitWords1() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords2() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
