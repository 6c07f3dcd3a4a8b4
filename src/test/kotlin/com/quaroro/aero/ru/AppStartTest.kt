package com.quaroro.aero.ru

import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job A1: the app starts on the Flights tab; the bottom bar switches the tabs and each keeps its stack. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    // endless placeholder animations would keep Compose from ever going idle
    private val noAnimations = TestRule { base, _: Description ->
        object : Statement() {
            override fun evaluate() {
                Settings.Global.putFloat(
                    ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 0f
                )
                base.evaluate()
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(noAnimations).around(compose)

    @Test
    fun startsOnFlightsAndTabsKeepTheirStacks() {
        compose.onNodeWithText("Popular destinations").assertExists()

        compose.onNodeWithText("Airports").performClick()
        compose.onNodeWithText("Airports – Information & Schedules", substring = true).performClick()
        compose.onNodeWithText("Germany").assertExists()

        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Help").assertExists()

        compose.onNodeWithText("Airports").performClick()
        compose.onNodeWithText("Germany").assertExists()

        compose.onNodeWithText("Flights").performClick()
        compose.onNodeWithText("Popular destinations").assertExists()
    }
}
