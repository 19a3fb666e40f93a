/*
 * sortFirst and sortSecond run the same sort; neither depends on the other.
 */
package com.bridavel.redmoon.padding.sorting.paired.tasks

class PairedSortTask {

    fun sortFirst() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSecond() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
