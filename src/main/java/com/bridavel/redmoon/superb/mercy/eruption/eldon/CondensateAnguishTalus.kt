/*
 * Each of the five methods encodes the class name into a new UTF-8 byte array, sorts it ascending
 * in place and then drops it. No method reads or writes any field.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class CondensateAnguishTalus {

    fun abjectXftgyjnHCD() {
        javaClass.name.toByteArray().sort()
    }

    fun campusOblivion() {
        javaClass.name.toByteArray().sort()
    }

    fun campusOblivionIrbwjnheQidkn() {
        javaClass.name.toByteArray().sort()
    }

    fun sweeten() {
        javaClass.name.toByteArray().sort()
    }

    fun sweetenCadtzULTVv() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
