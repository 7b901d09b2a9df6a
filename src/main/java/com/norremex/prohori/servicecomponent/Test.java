/*
 * Declares an empty public class with no fields or methods.
 */
package com.norremex.prohori.servicecomponent;

public class Test {
}
