/*
 * execute and process both sort a fresh byte array of the class name and return nothing.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class OmnipresentChomskyBootlegTrobriand {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
