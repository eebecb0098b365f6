/*
 * Maps integer error codes to ApiError subclasses, held as Class objects.
 */
package com.calredor.scruffy.data

data class ErrorTypesMap(val map: Map<Int, Class<out ApiError>>)
