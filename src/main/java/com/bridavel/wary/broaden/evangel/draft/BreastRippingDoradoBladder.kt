/*
 * Runs execute on a new EncloseFullbackHexagonal. runHexagonalAndMainframe calls it twice on the
 * same instance and then executes a new NanetteDegenerateBoxyMainframe, while runHexagonal calls
 * it once.
 */
package com.bridavel.wary.broaden.evangel.draft

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.NanetteDegenerateBoxyMainframe
import com.bridavel.wary.broaden.evangel.draft.woodhen.EncloseFullbackHexagonal

public class BreastRippingDoradoBladder {
    fun runHexagonalAndMainframe() {
        EncloseFullbackHexagonal().apply {
            this.execute()
            this.execute()
        }
        NanetteDegenerateBoxyMainframe().execute()
    }
    
    fun runHexagonal() {
        EncloseFullbackHexagonal().execute()
    }

    companion object
}
