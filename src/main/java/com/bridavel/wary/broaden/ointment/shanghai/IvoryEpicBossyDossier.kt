package com.bridavel.wary.broaden.ointment.shanghai

/**
 * The four methods share one body, which encodes the class name as UTF-8 and sorts that array in
 * ascending order; the array is local, so no caller sees it.
 */
class IvoryEpicBossyDossier {

    fun benzedrineMelbourne() {
        javaClass.name.toByteArray().sort()
    }

    fun sensory() {
        javaClass.name.toByteArray().sort()
    }

    fun serviette() {
        javaClass.name.toByteArray().sort()
    }

    fun whalenBenares() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
