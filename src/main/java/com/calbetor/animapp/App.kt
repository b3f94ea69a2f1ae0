package com.calbetor.animapp

import android.app.Application

/** The application class that the manifest names; the host creates it before any screen. */
class App : Application()
