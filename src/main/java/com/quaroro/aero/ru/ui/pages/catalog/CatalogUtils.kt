/*
 * Small helpers the catalog pages share: the locale check that picks Russian or English texts,
 * the search folding that makes matching case-insensitive, and openLink, which hands a
 * URL to whatever app views it (the system browser for http links).
 */
package com.quaroro.aero.ru.ui.pages.catalog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

/** True when the first locale of the context's configuration is Russian. */
fun isRussianLocale(context: Context): Boolean =
    context.resources.configuration.locales[0].language == "ru"

/**
 * Folds a text for searching: lower case, ё as е, runs of whitespace as one space. Both the query
 * and the searched texts go through it, so "Шереметьево", "шереметьево" and "ШЕРЕМЕТЬЕВО" match
 * alike.
 */
fun foldSearch(text: String): String =
    text.lowercase(Locale.ROOT).replace('ё', 'е').replace(whitespace, " ")

private val whitespace = Regex("\\s+")

/** Opens the URL outside the app (ACTION_VIEW); a URL no app can open is ignored. */
fun openLink(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // Nothing on the device can open this link.
    }
}

/** Same as openLink(this, url). */
@JvmName("openLinkFrom")
fun Context.openLink(url: String) = openLink(this, url)
