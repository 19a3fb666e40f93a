/*
 * commit, load and store each do the same in-place sort on a new name array.
 */
package com.bridavel.redmoon.model

class ModelTask {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun store() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
