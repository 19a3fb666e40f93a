/*
 * Runs a single step: builds one PandaHelper and calls compact on it twice.
 */
package com.bridavel.wary.broaden.evangel.hoar

import com.bridavel.danube.raid.celibacy.PandaHelper

class PandaRunner {

    fun sortPanda() {
        PandaHelper().apply {
            compact()
            compact()
        }
    }

    companion object
}
