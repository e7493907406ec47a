package mvi

/**
 * What an MviDispatcher dispatches.
 */
interface MviState
