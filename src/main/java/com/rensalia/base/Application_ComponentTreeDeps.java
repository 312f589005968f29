/*
 * Empty final class with no members, fields or behaviour of its own.
 */
package com.rensalia.base;

public final class Application_ComponentTreeDeps {}
