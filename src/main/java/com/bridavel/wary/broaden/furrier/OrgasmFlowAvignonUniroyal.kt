/*
 * Both methods sort a new byte array of the class name; neither depends on the other.
 */
package com.bridavel.wary.broaden.furrier

class OrgasmFlowAvignonUniroyal {

    /**
     * The array lives only inside this call.
     */
    fun continuationBkjtdvyXbAO() {
        javaClass.name.toByteArray().sort()
    }

    fun vanadiumTahoeIwcnxvQioHcI() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
