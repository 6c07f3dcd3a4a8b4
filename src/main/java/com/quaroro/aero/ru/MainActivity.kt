/*
 * The app's single activity: a Hilt entry point (ComponentActivity through Hilt_MainActivity, so
 * the pages can use it as their ViewModelStoreOwner) that draws edge to edge in Theme.TravelApp
 * and shows the Compose App.
 */
package com.quaroro.aero.ru

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.quaroro.aero.ru.ui.App
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_TravelApp)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { App() }
    }
}
