/*
 * Application class that starts Hilt's app-wide dependency container.
 */
package zenvito.ahmed.note

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NoteApp : Hilt_NoteApp()
