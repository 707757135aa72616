package app.registration.network

/**
 * The registration session shared by the SDK's screens: the keys that TelvavanSDK sets, and what
 * the steps learn from the backend.
 */
class AppConfig {
    var projectId: String? = null
    var userName: String? = null
    var apiKey: String? = null
    /**
     * Every field starts null; callers that read the token or phone with !! throw until a step has
     * set it.
     */
    var token: String? = null
    var registrationId: String? = null
    var email: String? = null
    var phone: String? = null
}
