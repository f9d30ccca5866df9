package ad.load.worker

/** The unit a worker loads, under the name SunLoadWorker takes it by. */
typealias LoadDescription = LoadContext
