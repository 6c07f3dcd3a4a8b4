package testing

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.config.TravelSdkInitializer
import java.time.Duration
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock moving with real time (delays, debounce, polling run), until done or millis pass. */
fun settle(millis: Long, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end && !done()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** TravelSdkInitializer as the app runs it at every start, waiting for its currency and country loads. */
fun initializeSdk(context: Context) {
    val prefs = context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
    TravelSdkInitializer(context)
    settle(15_000) { prefs.contains("selected_currency") && prefs.contains("selected_country") }
}

/** Endless placeholder and spinner animations would keep Compose (and the start command's screen) from ever going idle. */
object NoAnimations : TestRule {
    fun set() {
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Global.putFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            set()
            base.evaluate()
        }
    }
}
