/*
 * Renders a tappable destination card: a remote city photo fills a fixed-height area, a dark
 * gradient is painted over its top, and the city and country names sit centered above it. The Box
 * stacks the image and then the text column, so the text is drawn on top of the photo. While the
 * photo loads, or if it fails, the shared Placeholder composable shows a fading rounded surface in
 * its place.
 */
package com.quaroro.aero.ru.ui.pages.flights.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.internal.domain.flights.LocationInfo
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.material3.fade

@Composable
fun PopularDestinationCard(
    modifier: Modifier = Modifier,
    location: LocationInfo,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable, so the press ripple stays inside the 16dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current

        // The image address is built from location.iata, so every destination with the same code
        // gets the same photo, and crossfade fades the photo in once it arrives.
        val imageRequest = ImageRequest.Builder(context)
            .data("https://img.wway.io/explore/cities/${location.iata}?rs=auto:800:600")
            .crossfade(true)
            .build()

        // The image takes the full width at a fixed 172dp height, and Crop scales it to fill that
        // box, cutting off whatever overflows.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = location.cityName,
            loading = { Placeholder() },
            error = { Placeholder() },
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp)
                .drawWithContent {
                    // The photo is drawn first so the gradient lands on top of it. The gradient
                    // runs from 60% black at the top to transparent at 60% of the height, so at
                    // 172dp it is gone by about 103dp.
                    drawContent()

                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Black.copy(alpha = 0.6f), Color.Transparent),
                            startY = 0f,
                            endY = size.height * 0.6f
                        )
                    )
                },
            contentScale = ContentScale.Crop,
        )
        // The column is declared after the image, so it draws above it, and the 25dp top padding
        // keeps the names inside the darkened band.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = location.cityName!!,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 30.sp, fontWeight = FontWeight.W600
                ),
                color = Color.White,
                textAlign = TextAlign.Center
            )
            Text(
                text = location.countryName!!,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * The placeholder is always visible and fills whatever bounds its slot gives it, which is the
 * 172dp image area when it is used as the loading or error content.
 */
@Composable
internal fun Placeholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .placeholder(
                visible = true, color = MaterialTheme.colorScheme.surfaceContainer,
                shape = RoundedCornerShape(16.dp), highlight = PlaceholderHighlight.fade(),
            )
            .fillMaxSize()
    )
}


@Preview
@Composable
private fun PriceCalendarItemPreview() {
    AeroSellTheme {
    }
}
