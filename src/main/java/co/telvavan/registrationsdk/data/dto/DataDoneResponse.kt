/*
 * Holds one dataDone flag that defaults to false but may be null.
 */
package co.telvavan.registrationsdk.data.dto

data class DataDoneResponse(
    var dataDone: Boolean? = false){

}
