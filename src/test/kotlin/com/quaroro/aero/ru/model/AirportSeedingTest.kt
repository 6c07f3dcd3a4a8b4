/*
 * Builds AirportsRepositoryImpl from the app's NetworkModule factories, an in-memory Room database
 * and the Stubs server, then checks what ensureSeeded stores. The OkHttp client records each
 * request's path, so a test can count network calls across two seeding runs. setUp starts the
 * stubs and creates a fresh database before every test, so seeding always begins on empty tables.
 * tearDown closes the database.
 */
package com.quaroro.aero.ru.model

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quaroro.aero.ru.di.NetworkModule
import com.quaroro.aero.ru.model.db.AppDatabase
import com.quaroro.aero.ru.model.service.AirportsRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Stubs

/** The airport table is seeded from the stubs server through the app's own network module and Room. */
@RunWith(RobolectricTestRunner::class)
class AirportSeedingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase
    /**
     * Encoded request paths in call order, shared by both API services because they use the same
     * client.
     */
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        Stubs.start()
        // Main-thread queries are allowed so the assertions can read the DAOs straight from the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    private fun repository(): AirportsRepositoryImpl {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> requests += chain.request().url.encodedPath; chain.proceed(chain.request()) }
            .build()
        val converter = NetworkModule.provideConverterFactory(NetworkModule.provideJson())
        return AirportsRepositoryImpl(
            context,
            NetworkModule.provideApiService(client, converter),
            NetworkModule.provideAutocompleteApiService(client, converter),
            db.airportDao(),
            db.seedMetaDao()
        )
    }

    @Test
    fun seedsFlightableAirportsOnceForTheLanguage() = runBlocking {
        val repository = repository()
        repository.ensureSeeded()

        assertTrue(repository.isReady.value)
        assertEquals("en", db.seedMetaDao().getSeededLanguage())
        assertEquals("Moscow", db.airportDao().get("SVO")?.cityName)
        assertNull("a closed airport is not stored", db.airportDao().get("BKA"))
        // Request count after the first seeding, compared after the second run.
        val fetched = requests.size

        repository.ensureSeeded()
        // The second run adds no request because the stored language already matches the current
        // one.
        assertEquals("the same language is not fetched again", fetched, requests.size)
    }

    @Test
    @Config(qualifiers = "de")
    fun unknownLanguageFallsBackToEnglish() = runBlocking {
        repository().ensureSeeded()

        assertEquals("en", db.seedMetaDao().getSeededLanguage())
        assertNotNull(db.airportDao().get("LED"))
        // Under the "de" locale the German data path is still requested, yet the stored language
        // ends up "en" and airports are present.
        assertTrue(requests.any { it.contains("/data/de/") })
    }
}
