/*
 * Stores the project id and user credentials on the AppConfig returned by DataProviders;
 * createCode needs all three set on the config its view model reads, or it emits an error.
 */
package co.telvavan.registrationsdk

import android.content.Intent
import app.registration.network.AppConfig
import app.registration.network.DataProviders

class TelvavanSDK {
    lateinit var intent : Intent
    val config : AppConfig = DataProviders.instance.config()

    fun setupKeys(projectId : String) {
        config.projectId  = projectId
    }

    fun setupUser(userName : String, apikey : String) {
        config.userName  = userName
        config.apiKey = apikey
    }
}
