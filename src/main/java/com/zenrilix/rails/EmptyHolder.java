/*
 * Declares a public final class with no fields, methods or explicit constructor.
 */
package com.zenrilix.rails;

public final class EmptyHolder {
}
