/*
 * The three numbered methods are identical and split no words: each sorts a throwaway byte array
 * of the class name.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class IdiosyncrasyInsurrectElongate {

    fun mergeSortSplitWords1() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords2() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords3() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
