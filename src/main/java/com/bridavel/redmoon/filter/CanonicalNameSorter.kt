/*
 * sortCanonicalName sorts the 47 name bytes ascending: the four dots first, then C, N, S, then the
 * lowercase letters.
 */
package com.bridavel.redmoon.filter

class CanonicalNameSorter {

    fun sortCanonicalName() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
