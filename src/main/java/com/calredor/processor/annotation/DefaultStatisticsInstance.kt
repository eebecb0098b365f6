package com.calredor.processor.annotation

/**
 * Marks the element whose StatisticsInstance is used by types that have none of their own.
 */
annotation class DefaultStatisticsInstance
