/*
 * Connection states, each constant holding one shared, mutable description.
 */
package com.calredor.scruffy

enum class ScruffyState {
    CONNECT, CLOSE;
    var descriprion = ""
}
