/*
 * Each invokeLibraryCalls call runs refresh twice on one WidgetFiller, then fill twice on one
 * ModelFiller, in that order.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.redmoon.model.ModelFiller
import com.bridavel.redmoon.widget.WidgetFiller

class LibraryCallInvoker {
    fun invokeLibraryCalls() {
        val widgetFiller = WidgetFiller()
        widgetFiller.refresh()
        widgetFiller.refresh()
        val modelFiller = ModelFiller()
        modelFiller.fill()
        modelFiller.fill()
    }

    companion object
}
