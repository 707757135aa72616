/*
 * A latitude and longitude pair, each of them nullable.
 */
package co.telvavan.registrationsdk.data.dto

data class UserLocation(
    var latitude: Double? = null,
    var longitude: Double? = null)
