/*
 * Declares an empty abstract class that has no fields, methods or constructors.
 */
package com.lanrovel.djmashup;

public abstract class AbstractPlaceholder {
}
