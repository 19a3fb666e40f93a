package com.bridavel.wary.forthcoming.put.accession

/**
 * The four methods share one body: each converts the qualified class name to UTF-8 bytes and sorts
 * that local array in ascending order, so call order never matters.
 */
class GourmetCherishCommitteemenCandlewick {

    fun aceticPotential() {
        javaClass.name.toByteArray().sort()
    }

    fun downturnGlaswegian() {
        javaClass.name.toByteArray().sort()
    }

    fun handymanQuickstep() {
        javaClass.name.toByteArray().sort()
    }

    fun reserveBurl() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
