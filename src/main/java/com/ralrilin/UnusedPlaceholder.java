/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrilin;

public class UnusedPlaceholder {
}
