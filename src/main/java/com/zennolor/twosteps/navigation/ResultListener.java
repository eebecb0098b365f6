/*
 * Callback contract: implementers receive one untyped result through onResult.
 */
package com.zennolor.twosteps.navigation;

public interface ResultListener {

    void onResult(Object result);

}
