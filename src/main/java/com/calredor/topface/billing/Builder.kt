/*
 * Gathers the config, an optional database, a purchase flow and log settings through chained
 * setters. Each setter returns the same builder. build then hands the log settings to LogManager
 * and creates the BillingManager.
 */
package com.calredor.topface.billing

class Builder(private val mConfig: IConfig) {
    private var mDbBilling: IBillingDb? = null
    private var mPurchaseFlow: IPurchaseFlow<IPurchaseResponse>? = null
    private var mLogConfiguration = LogConfiguration()

    fun setDbBilling(mDb: IBillingDb): Builder {
        mDbBilling = mDb
        return this
    }

    fun setPurchaseFlow(flow: IPurchaseFlow<IPurchaseResponse>): Builder {
        mPurchaseFlow = flow
        return this
    }

    fun setLogConfiguration(configuration: LogConfiguration): Builder {
        mLogConfiguration = configuration
        return this
    }

    /**
     * Происходит переназначение уровня логирования
     * @param newLogLevel новый уровень логов
     */
    fun setLogLevel(newLogLevel: Int): Builder {
        // Changes the current configuration object in place. A later setLogConfiguration call
        // replaces this level, and after an earlier call it mutates the object that was passed in.
        mLogConfiguration.logLevel = newLogLevel
        return this
    }

    /**
     * Переключатель доступности логов
     * @param isAvailable true - доступность логов, false - недоступность
     */
    fun setLogAvailable(isAvailable: Boolean): Builder {
        // Available sets Int.MIN_VALUE and unavailable sets Int.MAX_VALUE, which is also the
        // LogConfiguration default.
        mLogConfiguration.logLevel = if (isAvailable) Int.MIN_VALUE else Int.MAX_VALUE
        return this
    }

    fun build(): BillingManager {
        LogManager.setConfiguration(mLogConfiguration)
        // The database and purchase flow are passed as null if their setters were never called.
        return BillingManager(mConfig, mDbBilling, mPurchaseFlow)
    }
}
