package ru.talbevia.pud.api

/**
 * Marks an Api call whose failures are reported (ApiCallFailure) under its endpoint path. Kept at
 * run time, so an interceptor reads it from the call's retrofit2.Invocation.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TaggedEndpoint
