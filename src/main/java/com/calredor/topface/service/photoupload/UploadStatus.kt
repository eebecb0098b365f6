/*
 * Counts of tasks by state, plus the running task, which defaults to Task.empty.
 */
package com.calredor.topface.service.photoupload

data class UploadStatus(
    val total: Int = 0,
    val completed: Int = 0,
    val pending: Int = 0,
    val withError: Int = 0,
    val runningTask: Task? = Task.empty
)
