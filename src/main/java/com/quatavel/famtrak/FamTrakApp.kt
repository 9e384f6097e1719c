package com.quatavel.famtrak

import android.app.Application

/** The app's Application: the host creates it before any component. */
class FamTrakApp : Application()
