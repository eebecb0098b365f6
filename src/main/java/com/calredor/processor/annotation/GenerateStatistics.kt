package com.calredor.processor.annotation

/**
 * The processor writes an object Generated<SimpleName> with one send function per Send element of
 * the annotated type.
 */
@Target(AnnotationTarget.CLASS)
annotation class GenerateStatistics
