/*
 * Both methods sort a fresh byte array of the class name and discard the result.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class BoomGambiaRothschildLeopold {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun psycheLehman() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
