/*
 * Gson model for the data object of the return chart prices reply. No caller reads its content
 * yet, so it declares no fields.
 */
package com.welvono.sdk.flights.services.response

class ResponseData
