/*
 * The three methods each sort a fresh byte array of the class name and return nothing.
 */
package com.bridavel.danube.aileen

class IncomprehensionWritInflexible {

    fun civilian() {
        javaClass.name.toByteArray().sort()
    }

    fun scareStan() {
        javaClass.name.toByteArray().sort()
    }

    fun thailandBrandy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
