/*
 * Hilt bindings for the app-wide Room database, stored in a file named note_database, and its
 * NoteDao.
 */
package zenvito.ahmed.note.packages.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import zenvito.ahmed.note.packages.data.NoteDao
import zenvito.ahmed.note.packages.data.NoteDatabase

@Module
@InstallIn(SingletonComponent::class)
object NoteAppModule {
    /**
     * Unscoped; each injection asks the single database for its DAO.
     */
    @Provides
    fun provideNoteDao(noteDatabase: NoteDatabase): NoteDao = noteDatabase.noteDao()

    /**
     * Singleton, so every NoteDao and every activity instance share one database object.
     */
    @Singleton
    @Provides
    fun provideNoteDatabase(@ApplicationContext context: Context): NoteDatabase =
        Room.databaseBuilder(context, NoteDatabase::class.java, "note_database").build()
}
