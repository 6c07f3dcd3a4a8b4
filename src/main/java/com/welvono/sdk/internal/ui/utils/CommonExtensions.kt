/*
 * Collects small UI helpers: dp and sp conversion through the system display metrics, rounded and
 * stroked Material shape drawables, theme attribute lookups, soft keyboard control through the
 * input method service, connectivity checks and text coloring after a comma. The functions share
 * no state. The drawable builders convert their corner radii through Float.getDp, and
 * setNavigationBarColor relies on Context.getColorFromAttr. Fragment variants go through
 * requireContext or requireActivity, so they throw if the fragment is not attached.
 */
package com.welvono.sdk.internal.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputEditText
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.FlightType
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Uppercases only the first character and keeps the rest, so "paris hotel" becomes "Paris hotel".
 * An empty string is returned unchanged, because this[0] would throw on it.
 */
internal fun String.capitalize(): String {
    return if (isNotEmpty()) {
        "${this[0].uppercaseChar()}${this.substring(1)}"
    } else {
        this
    }
}

internal fun Activity.getImm(): InputMethodManager {
    return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

internal fun Fragment.getImm(): InputMethodManager =
    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Reads the system Resources rather than a Context's. For example, 16 at a scaledDensity of 2.0
 * gives 32f pixels.
 */
internal fun Int.getSp(): Float = toFloat() * Resources.getSystem().displayMetrics.scaledDensity

/**
 * At a density of 3.0, 8 becomes 24f pixels.
 */
internal fun Int.getDp(): Float = toFloat() * Resources.getSystem().displayMetrics.density

internal fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Property and function forms of getDp: 16.dp and getDp(16) are both 16 dp in pixels. The JVM
 * names keep them apart from the getDp extensions.
 */
@get:JvmName("intDp")
internal val Int.dp: Float get() = getDp()

@get:JvmName("floatDp")
internal val Float.dp: Float get() = getDp()

@JvmName("dpOf")
internal fun getDp(dp: Int): Float = dp.getDp()

@JvmName("dpOfFloat")
internal fun getDp(dp: Float): Float = dp.getDp()

/**
 * Corner radii are given in dp and converted to pixels here. Corners left at 0 stay square, and
 * the fill uses the same color in every state.
 */
internal fun getRoundRectDrawable(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
    @ColorInt color: Int
): Drawable = MaterialShapeDrawable(
    ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft.getDp())
        .setTopRightCorner(CornerFamily.ROUNDED, topRight.getDp())
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft.getDp())
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight.getDp())
        .build()
).apply {
    fillColor = ColorStateList.valueOf(color)
}

/**
 * Corners are handled as in getRoundRectDrawable. Width is already in pixels (its default is 1 dp
 * converted) and is not passed through getDp again. The background defaults to transparent, so
 * only the outline shows.
 */
internal fun getStrokeRoundRectDrawable(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
    @ColorInt color: Int,
    @ColorInt backgroundColor: Int = Color.TRANSPARENT,
    width: Float = 1.getDp()
): Drawable = MaterialShapeDrawable(
    ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft.getDp())
        .setTopRightCorner(CornerFamily.ROUNDED, topRight.getDp())
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft.getDp())
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight.getDp())
        .build()
).apply {
    fillColor = ColorStateList.valueOf(backgroundColor)
    strokeColor = ColorStateList.valueOf(color)
    strokeWidth = width
}

/**
 * Maps each flight class to its label string resource id. The when has no else branch, so a new
 * FlightType value must get a branch here.
 */
internal fun FlightType.getText(): Int = when (this) {
    FlightType.ECONOMY -> R.string.ta_economy
    FlightType.BUSINESS -> R.string.ta_business
}

/**
 * The view's window token identifies the window, so the view must be attached. Flag 0 asks for no
 * special hide behavior.
 */
internal fun Activity.hideSoftKeyboard(view: View) {
    getImm().hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns true only when the whole string is ASCII letters, digits, dots and spaces. The + needs
 * at least one character, so "" gives false, and "São Paulo" fails on the ã. The pattern is
 * compiled again on every call.
 */
internal fun isEnglish(text: String): Boolean {
    val pattern = Pattern.compile("^[A-Za-z0-9. ]+\$")
    return pattern.matcher(text).matches()
}

/**
 * Extension form of isEnglish, for callers that ask it of the string itself.
 */
@JvmName("isEnglishText")
internal fun String.isEnglish(): Boolean = isEnglish(this)

/**
 * Masks uiMode down to its night bits before comparing, because uiMode also carries UI type bits.
 */
internal val Fragment.isNightMode: Boolean
    get() = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport; any
 * other transport falls through to false. It checks the transport alone, not whether the network
 * actually reaches the internet.
 */
internal fun Context.isOnline(): Boolean {

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    if (connectivityManager != null) {
        // With no active network the capabilities come back null, and the method ends at the false
        // branch.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Timber.i("Has NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Timber.i("Has NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Timber.i("Has NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
    }
    Timber.e("Hasn't active network")

    return false
}

/**
 * Property form for fragments; it throws through requireContext when the fragment is not attached.
 */
internal val Fragment.isOnline: Boolean get() = requireContext().isOnline()

/**
 * Registers on the child fragment manager, so it receives results set by this fragment's children.
 * This fragment is the lifecycle owner, so results arrive only while it is started, and the
 * listener is removed when it is destroyed.
 */
internal fun Fragment.setChildFragmentResultListener(
    requestKey: String,
    listener: (requestKey: String, bundle: Bundle) -> Unit
) = childFragmentManager.setFragmentResultListener(
    requestKey,
    this,
    { key, bundle -> listener(key, bundle) }
)

/**
 * Above API 26 the color comes from the theme attribute; at 26 and below the bar is set to black.
 */
internal fun AppCompatActivity.setNavigationBarColor(@AttrRes attrColor: Int) {
    window.navigationBarColor = if (Build.VERSION.SDK_INT > 26) {
        getColorFromAttr(attrColor)
    } else Color.BLACK
}

/**
 * Colors everything after the first comma and leaves the comma and the text before it unstyled.
 * For "Paris, France", the comma is at index 5, so the span covers indices 6 to 13, " France".
 * Null, empty or comma-free text is set as it is.
 */
internal fun TextView.setPartColoredText(text: String?, @ColorInt color: Int) {
    if (!text.isNullOrEmpty()) {
        if (text.contains(',')) {
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(color),
                spannable.indexOf(',') + 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannable)
        } else {
            setText(text)
        }
    } else {
        setText(text)
    }
}

/**
 * Same rule as the TextView variant, applied to the field's editable text.
 */
internal fun TextInputEditText.setPartColoredText(text: String?, @ColorInt color: Int) {
    if (!text.isNullOrEmpty()) {
        if (text.contains(',')) {
            val spannable = SpannableString(text)
            spannable.setSpan(
                ForegroundColorSpan(color),
                spannable.indexOf(',') + 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannable)
        } else {
            setText(text)
        }
    } else {
        setText(text)
    }
}

/**
 * Writes visibility only when it would change. Hidden means GONE, so an INVISIBLE view switches to
 * GONE when visible is false.
 */
internal fun View.toggleVisibility(visible: Boolean) {
    if (!(visible && visibility == View.VISIBLE) && !(!visible && visibility == View.GONE)) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Returns TypedValue.data as it is, which is a color only when the attribute resolves to a color.
 * resolveRefs follows references to the final value, and passing typedValue lets a caller reuse
 * one instance.
 */
internal fun Fragment.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    requireContext().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

internal fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Function form of Context.getColorFromAttr, for callers that pass the context as an argument.
 */
internal fun getColorFromAttr(context: Context, @AttrRes attrColor: Int): Int =
    context.getColorFromAttr(attrColor)

/**
 * Loads the resource id that the attribute points to, and throws IllegalArgumentException when
 * ContextCompat returns null.
 */
internal fun Context.getDrawableFromAttrs(
    @AttrRes attrDrawable: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Drawable {
    theme.resolveAttribute(attrDrawable, typedValue, resolveRefs)
    val resId = typedValue.resourceId

    return ContextCompat.getDrawable(this, resId)
        ?: throw IllegalArgumentException("Cannot load drawable $resId")
}

internal fun Context.isNightMode(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

internal fun Context.telephonyManager(): TelephonyManager {
    return getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}

/**
 * Pixel sizes come from this context's display metrics.
 */
internal val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

internal val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

/**
 * The listener removes itself on the first layout pass, so action runs once. Inside the object,
 * this is the listener, so the labeled this is needed to pass the view.
 */
internal fun View.doOnGlobalLayout(action: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@doOnGlobalLayout)
        }
    })
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly made by the user.
 */
internal fun Activity.showSoftKeyboard(view: View) {
    getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
