/*
 * Starts MainActivity on a 360×780 dp Robolectric screen and checks that the app opens on Flights.
 * It also checks that switching tabs keeps each tab's back stack. The rule chain puts NoAnimations
 * outside the compose rule, so it applies before the activity launches.
 */
package com.quaroro.aero.ru

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.NoAnimations

/** The app starts on the Flights tab; the bottom bar switches the tabs and each keeps its stack. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(NoAnimations).around(compose)

    @Test
    fun startsOnFlightsAndTabsKeepTheirStacks() {
        // This heading belongs to the Flights tab, so finding it shows which tab the app started
        // on.
        compose.onNodeWithText("Popular destinations").assertExists()

        compose.onNodeWithText("Airports").performClick()
        // Pushes a directory page onto the Airports tab's own stack.
        compose.onNodeWithText("Airports – Information & Schedules", substring = true).performClick()
        compose.onNodeWithText("Germany").assertExists()

        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Help").assertExists()

        // "Germany" is still listed after the visit to More, so the page pushed on Airports
        // survived the switch.
        compose.onNodeWithText("Airports").performClick()
        compose.onNodeWithText("Germany").assertExists()

        compose.onNodeWithText("Flights").performClick()
        compose.onNodeWithText("Popular destinations").assertExists()
    }
}
