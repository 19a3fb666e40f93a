/*
 * capture and process each sort the class name's bytes. capture stores nothing for process to
 * read.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class DemonicDeploreSnapshot {

    fun capture() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
