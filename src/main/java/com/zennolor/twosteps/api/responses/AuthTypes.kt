/*
 * Names a concrete list type for AuthType entries and adds no behaviour.
 */
package com.zennolor.twosteps.api.responses

class AuthTypes : ArrayList<AuthType>()
