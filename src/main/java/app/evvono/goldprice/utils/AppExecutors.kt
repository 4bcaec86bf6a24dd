package app.evvono.goldprice.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * The app's executors: one background thread for disk work, and the main thread.
 */
class AppExecutors {

    private val diskIO: Executor = DiskIOThreadExecutor()

    private val mainThread: Executor = MainThreadExecutor()

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * This always posts, even from the main thread. The command then runs after the current
         * message, not inline.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
