package com.bridavel.wary.forthcoming.brimful

/**
 * transshipped sorts the UTF-8 bytes of the qualified class name.
 */
class HessJiggingRichards {

    fun transshipped() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
