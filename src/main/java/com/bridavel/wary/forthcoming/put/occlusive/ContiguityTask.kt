/*
 * prepare, apply and run do the same byte sort of the class name, so their call order does not
 * matter.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class ContiguityTask {

    fun apply() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
