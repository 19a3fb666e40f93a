package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * commit, evaluate and sortSplitWords share one body, which sorts the class name's UTF-8 bytes in
 * a local array.
 */
class FailsafeHatchetPurpose {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun evaluate() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitWords() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
