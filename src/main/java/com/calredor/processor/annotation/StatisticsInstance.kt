package com.calredor.processor.annotation

/**
 * Where the generated code finds the statistics manager: the class path.app holds component, and
 * manager on the component gives the manager stream; instance on a manager is the sender.
 */
annotation class StatisticsInstance(
    val path: String,
    val app: String,
    val component: String,
    val manager: String,
    val instance: String
)
