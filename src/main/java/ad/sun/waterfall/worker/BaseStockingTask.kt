package ad.sun.waterfall.worker

/** The per-unit load worker, under the name the space waterfall's stocking tasks extend. */
typealias BaseStockingTask = ad.load.worker.SunLoadWorker
