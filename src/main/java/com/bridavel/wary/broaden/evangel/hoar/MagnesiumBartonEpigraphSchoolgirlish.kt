/*
 * load and refresh both sort a fresh byte array of the class name in place.
 */
package com.bridavel.wary.broaden.evangel.hoar

class MagnesiumBartonEpigraphSchoolgirlish {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
