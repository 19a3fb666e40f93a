/*
 * Its one method sorts a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class ExpertConnChristensonIssuance {

    fun accusatoryPzglmunSlVTf() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
