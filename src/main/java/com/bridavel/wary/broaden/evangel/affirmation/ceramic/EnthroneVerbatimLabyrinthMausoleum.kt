/*
 * ribonucleic and ribonucleicPrhwWterli run identical code, sorting this class name's bytes in a
 * local array.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class EnthroneVerbatimLabyrinthMausoleum {

    fun ribonucleic() {
        javaClass.name.toByteArray().sort()
    }

    fun ribonucleicPrhwWterli() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
