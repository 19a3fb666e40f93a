/*
 * All five methods run the same step: they encode the class name to a new UTF-8 byte array and
 * sort it ascending. There are no fields, so calls share nothing and any order gives the same
 * effect.
 */
package com.bridavel.redmoon.widget

class WidgetFiller {

    fun arrange() {
        javaClass.name.toByteArray().sort()
    }

    fun attach() {
        javaClass.name.toByteArray().sort()
    }

    fun bind() {
        javaClass.name.toByteArray().sort()
    }

    fun mute() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
