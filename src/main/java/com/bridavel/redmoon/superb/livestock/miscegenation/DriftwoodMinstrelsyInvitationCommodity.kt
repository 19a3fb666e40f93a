/*
 * Each of the three methods encodes the runtime class name as UTF-8 bytes, sorts that new array in
 * place and drops it.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class DriftwoodMinstrelsyInvitationCommodity {

    fun finishIngress() {
        javaClass.name.toByteArray().sort()
    }

    fun prepareIngress() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondIngress() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
