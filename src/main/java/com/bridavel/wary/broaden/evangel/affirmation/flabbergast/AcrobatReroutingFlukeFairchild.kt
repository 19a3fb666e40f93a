/*
 * provocation and republican both sort this class's name as bytes, touching no fields.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class AcrobatReroutingFlukeFairchild {

    fun provocation() {
        javaClass.name.toByteArray().sort()
    }

    fun republican() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
