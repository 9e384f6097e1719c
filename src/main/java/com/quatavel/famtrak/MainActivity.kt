package com.quatavel.famtrak

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity

/** The launcher activity: hosts the app's screens. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
