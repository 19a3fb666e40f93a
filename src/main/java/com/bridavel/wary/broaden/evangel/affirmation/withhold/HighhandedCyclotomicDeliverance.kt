/*
 * commit, compute, prepare and validate all sort a throwaway byte copy of the class name, so every
 * call order gives the same outcome.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class HighhandedCyclotomicDeliverance {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
