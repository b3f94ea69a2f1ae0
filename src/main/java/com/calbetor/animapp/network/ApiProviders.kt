package com.calbetor.animapp.network

/*
 * The API service provider under the package HistoryRepository imports it from: the same class as
 * unnamed.ApiProvider, one object for both names.
 */
typealias ApiProvider = unnamed.ApiProvider
