/*
 * Holds one mutable process-wide flag, false until a caller sets it.
 */
package com.bridavel.redmoon.model

object Config {
    var introShown: Boolean = false
}
