/*
 * Each of the four methods turns the class's binary name into UTF-8 bytes and sorts them ascending
 * as signed values; the sorted array is never kept.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class HeckleDecollimateRerouted {

    fun confectAffineMbihRHAhV() {
        javaClass.name.toByteArray().sort()
    }

    fun rhombicSbphcasDCkxPTu() {
        javaClass.name.toByteArray().sort()
    }

    fun tobagoCordialLfycbaejKZriZAL() {
        javaClass.name.toByteArray().sort()
    }

    fun treasonousRryzpjrdFMaUM() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
