/*
 * Bundles userName, apiKey and projectId, all nullable and null until set.
 */
package co.telvavan.registrationsdk.data.dto

data class CreateCodeRequest(
    var userName: String? = null,
    var apiKey: String? = null,
    var projectId: String? = null){

}
