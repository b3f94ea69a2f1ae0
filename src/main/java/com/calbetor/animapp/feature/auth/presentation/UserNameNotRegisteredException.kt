/*
 * An Exception without message or cause, told apart only by type.
 */
package com.calbetor.animapp.feature.auth.presentation

class UserNameNotRegisteredException : Exception()
