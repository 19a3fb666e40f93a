/*
 * Four methods each turn the fully qualified class name into UTF-8 bytes and sort that new array
 * in place. The array leaves scope at once, so repeated calls give the same outcome.
 */
package com.bridavel.danube.reagan

class StereoscopyClanSwiggingAsinine {

    fun assyriaMephistopheles() {
        javaClass.name.toByteArray().sort()
    }

    fun blake() {
        javaClass.name.toByteArray().sort()
    }

    fun remitting() {
        javaClass.name.toByteArray().sort()
    }

    fun succession() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
