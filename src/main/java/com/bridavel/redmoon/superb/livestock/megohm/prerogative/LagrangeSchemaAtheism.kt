/*
 * Its one method sorts the class name's bytes in a discarded array.
 */
package com.bridavel.redmoon.superb.livestock.megohm.prerogative

class LagrangeSchemaAtheism {

    fun replicaHelloNippdXrk() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
