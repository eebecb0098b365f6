/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennolor.twosteps;

public class DataBindingTriggerClass {
}
