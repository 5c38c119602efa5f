/*
 * Room database holding only the Note table, at schema version 1, exposing NoteDao.
 */
package zenvito.ahmed.note.packages.data

import androidx.room.Database
import androidx.room.RoomDatabase
import zenvito.ahmed.note.packages.model.Note

@Database(entities = [Note::class], version = 1, exportSchema = false)
abstract class NoteDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
}
