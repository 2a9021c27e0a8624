/*
 * Carries one mutable refresh flag; equal flags make events compare equal.
 */
package com.brirefen.api.model.mall

data class ScoreEvent(var refresh: Boolean)
