package com.bridavel.wary.forthcoming.brimful

/**
 * All five methods share one body: they encode the qualified class name to UTF-8 and sort that
 * array in ascending order by signed value, so uppercase letters (65–90) come before lowercase
 * ones (97–122).
 */
class LochRectangleLitigate {

    fun cannabisExultant() {
        javaClass.name.toByteArray().sort()
    }

    fun cannabisExultantSvjqyNdze() {
        javaClass.name.toByteArray().sort()
    }

    fun dowlingWogakmkTOJlTWZ() {
        javaClass.name.toByteArray().sort()
    }

    fun fullLares() {
        javaClass.name.toByteArray().sort()
    }

    fun fullLaresRjwjbnkMRIpJL() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
