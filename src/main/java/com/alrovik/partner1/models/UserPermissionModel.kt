/*
 * Wraps a nullable documents value with no default, so callers must pass it.
 */
package com.alrovik.partner1.models

data class UserPermissionModel(
    val documents: Documents?
)
