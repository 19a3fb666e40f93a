/*
 * Its single method sorts the class name bytes and returns Unit.
 */
package com.bridavel.redmoon.schedule

class FairSmokyArchetypical {

    fun enjoinderManageKksjzhnlNTO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
