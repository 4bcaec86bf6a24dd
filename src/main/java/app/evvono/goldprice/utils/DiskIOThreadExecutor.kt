package app.evvono.goldprice.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Executor that runs tasks on a single background thread.
 */
class DiskIOThreadExecutor : Executor {

    /**
     * One thread means submitted tasks run one at a time in submission order.
     */
    private val mDiskIO: Executor = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        mDiskIO.execute(command)
    }
}
