package com.calbetor.animapp.network.response
