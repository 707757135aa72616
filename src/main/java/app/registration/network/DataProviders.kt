package app.registration.network

/**
 * Holds the one AppConfig of the process; initialize creates it once and keeps a live session.
 */
class DataProviders {

    private var appConfig: AppConfig? = null

    /**
     * Synchronized so that two threads calling first cannot each create a config; config() always
     * goes through here.
     */
    @Synchronized
    fun initialize() {
        if (appConfig == null) {
            appConfig = AppConfig()
        }
    }

    fun config(): AppConfig {
        initialize()
        return appConfig!!
    }

    companion object {
        val instance = DataProviders()
    }
}
