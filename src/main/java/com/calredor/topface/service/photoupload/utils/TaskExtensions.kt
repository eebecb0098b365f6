package com.calredor.topface.service.photoupload.utils

import com.calredor.topface.service.photoupload.Task
import com.calredor.topface.service.photoupload.db.CompleteTask
import com.calredor.topface.service.photoupload.db.PendingTask
import com.calredor.topface.service.photoupload.db.RunningTask

/**
 * Rows are built with id 0. The reverse conversions below drop the id, so a Task carries no row
 * identity.
 */
val Task.pending: PendingTask
    get() = PendingTask(
        0, fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val Task.running: RunningTask
    get() = RunningTask(
        0, fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val Task.complete: CompleteTask
    get() = CompleteTask(
        0, fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

/**
 * Arguments are positional, so this order must match the Task constructor.
 */
val PendingTask.task: Task
    get() = Task(
        fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val RunningTask.task: Task
    get() = Task(
        fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val CompleteTask.task: Task
    get() = Task(
        fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )
