/*
 * Wraps a single nullable password string, mutable and null unless given.
 */
package co.telvavan.registrationsdk.data.dto

data class AddPasswordRequest(
    var password: String? = null){

}
