/*
 * Declares an empty final class with no members, so nothing here runs.
 */
package com.quaroro.aero.ru;

public final class MainApplication_ComponentTreeDeps {
}
