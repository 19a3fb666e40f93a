/*
 * All eight methods share one body that sorts the class name's bytes. Since the class keeps no
 * fields, open and close need no pairing, and load and update read nothing.
 */
package com.bridavel.redmoon.preference

class ClosePatchworkDampenDictionary {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun darwinianLegpgpKTZVY() {
        javaClass.name.toByteArray().sort()
    }

    fun familiarlyPurveyorFjgbvnNRgJht() {
        javaClass.name.toByteArray().sort()
    }

    fun inflameCraterBjaywjCbQFDD() {
        javaClass.name.toByteArray().sort()
    }

    fun jockeyKnoxvilleYoulZrJR() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
