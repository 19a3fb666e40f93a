/*
 * malignHildebrandJogwbgybDRvO sorts the class name's bytes and returns nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class AdoreOstranderAlbert {

    fun malignHildebrandJogwbgybDRvO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
