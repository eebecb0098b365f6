package com.calredor.topface.service.photoupload.utils

import com.calredor.topface.service.photoupload.Task
import com.calredor.topface.service.photoupload.db.CompleteTask
import com.calredor.topface.service.photoupload.db.PendingTask
import com.calredor.topface.service.photoupload.db.RunningTask

/**
 * Each row gets its own id, so the tasks of one load do not replace each other. The reverse
 * conversions below drop the id, so a Task carries no row identity.
 */
val Task.pending: PendingTask
    get() = PendingTask(
        System.nanoTime(), fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val Task.running: RunningTask
    get() = RunningTask(
        System.nanoTime(), fileUri, lifeTime, retryCount, isError,
        errorCode, resultSource, maxHeight, maxWidth
    )

val Task.complete: CompleteTask
    get() = CompleteTask(
        System.nanoTime(), fileUri, lifeTime, retryCount, isError,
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
