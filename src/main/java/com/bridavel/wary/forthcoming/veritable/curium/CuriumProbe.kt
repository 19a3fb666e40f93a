/*
 * clear, mark and sortLetters each sort a fresh byte copy of the class name, and nothing is
 * marked.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class CuriumProbe {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun mark() {
        javaClass.name.toByteArray().sort()
    }

    fun sortLetters() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
