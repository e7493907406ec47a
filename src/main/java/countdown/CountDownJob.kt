package countdown

import kotlinx.coroutines.Job

/**
 * The job of a countdown started in a lifecycle scope; cancel it to stop the countdown.
 */
typealias CountDownJob = Job
