package com.calbetor.animapp

import org.koin.core.module.Module
import unnamed.CoroutineHolder
import unnamed.ModelMapper

/**
 * The first commit's sign-in module: ModelMapper 26 registers its view models (DeviceSessionsHolder,
 * OtpViewModel and ServiceViewModel, factories of ViewModelFactoryHelper 14 to 16) on the module it
 * is given, through the Koin joins.
 */
fun signInModule(): Module = CoroutineHolder(Module()).also { ModelMapper(26).invoke(it) }.module
