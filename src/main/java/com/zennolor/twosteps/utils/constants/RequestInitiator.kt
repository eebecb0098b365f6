/*
 * Three values naming what started a request: a regular load, pull-to-refresh or a preload.
 */
package com.zennolor.twosteps.utils.constants

enum class RequestInitiator {
    REGULAR,
    PULL_TO_REFRESH,
    PRELOAD
}
