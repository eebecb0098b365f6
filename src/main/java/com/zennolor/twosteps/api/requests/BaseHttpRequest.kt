/*
 * Base for requests whose type is fixed to "post"; subclasses supply everything else.
 */
package com.zennolor.twosteps.api.requests

abstract class BaseHttpRequest<T : Any> : BaseScruffyRequest<T>() {
    override val type: String
        get() = "post"
}
