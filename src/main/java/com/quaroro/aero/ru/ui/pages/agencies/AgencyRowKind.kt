/*
 * Enumerates the fixed set of categories that an agency row can carry.
 */
package com.quaroro.aero.ru.ui.pages.agencies

enum class AgencyRowKind { SITE, BOOKING, REFUND, SUPPORT, PHONE, EMAIL, INFO }
