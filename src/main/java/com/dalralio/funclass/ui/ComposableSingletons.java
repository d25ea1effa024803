/*
 * Package-private class with no members, marked only by its annotation.
 */
package com.dalralio.funclass.ui;

@kotlin.L_2
final class ComposableSingletons {
}
