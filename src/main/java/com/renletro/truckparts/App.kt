/*
 * Application entry point: on creation it stores itself as a global Context and starts Koin with
 * the repository, view-model and network modules.
 */
package com.renletro.truckparts

import android.app.Application
import android.content.Context
import com.renletro.truckparts.modules.networkModule
import com.renletro.truckparts.modules.repositoryModule
import com.renletro.truckparts.modules.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate before Koin starts. Reading it before then throws, because the
         * property is lateinit.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)
            // Later lookups resolve against these three modules. Koin logs only errors, as set
            // above.
            modules(listOf(repositoryModule, viewModelModule, networkModule))
        }
    }

}
