/*
 * Empty final class with no members and no annotations.
 */
package com.dalralio.funclass.core.sync;

public final class SyncModule {
}
