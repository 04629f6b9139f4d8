package ru.talbevia.db.repository.base

/**
 * Base repository interface for all repositories.
 */
interface Repository
