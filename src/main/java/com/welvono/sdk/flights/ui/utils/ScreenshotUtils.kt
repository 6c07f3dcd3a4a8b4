/*
 * Renders the full content of a NestedScrollView into a bitmap and shares it as a file.
 * captureScrollView draws the child onto a canvas that is first filled with the theme's card
 * background. saveBitmapToUri writes the bitmap as PNG into the external cache and returns a
 * FileProvider URI, or null if the file cannot be written or no URI can be built.
 */
package com.welvono.sdk.flights.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

fun captureScrollView(viewNested: NestedScrollView): Bitmap {
    // This adds 8 pixel rows below the child's height, and they keep the background fill.
    val markers = 8
    val bitmap = Bitmap.createBitmap(
        viewNested.getChildAt(0).width,
        viewNested.getChildAt(0).height + markers,
        Bitmap.Config.ARGB_8888
    )
    val bigCanvas = Canvas(bitmap)
    val color = viewNested.context.getColorFromAttr(R.attr.ta_surfaceCardBackground)
    // Filling first makes transparent parts of the view show the card background.
    bigCanvas.drawColor(color)
    viewNested.draw(bigCanvas)
    return bitmap
}

fun saveBitmapToUri(
    context: Context,
    bitmap: Bitmap,
    fileName: String
): Uri? {
    val os: OutputStream
    val stream = ByteArrayOutputStream()
    val savePng = Bitmap.CompressFormat.PNG
    bitmap.compress(savePng, 100, stream)
    val imageFile = File(context.externalCacheDir, fileName)
    try {
        imageFile.createNewFile()
        os = FileOutputStream(imageFile)
        os.use {
            it.write(stream.toByteArray())
            it.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }

    val uri: Uri? = try {
        FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            imageFile
        )
    } catch (e: Throwable) {
        Timber.w("Failed to get storage path $e")
        null
    }
    return uri
}
