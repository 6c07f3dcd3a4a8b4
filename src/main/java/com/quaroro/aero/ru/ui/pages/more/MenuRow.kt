/*
 * Pairs a title and an integer icon with a click action for one menu row.
 */
package com.quaroro.aero.ru.ui.pages.more

internal data class MenuRow(val title: String, val icon: Int, val onClick: () -> Unit)
