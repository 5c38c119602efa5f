/*
 * Room access to the Note table: a query Flow plus suspending insert and delete.
 */
package zenvito.ahmed.note.packages.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import zenvito.ahmed.note.packages.model.Note

@Dao
interface NoteDao {
    @Query("SELECT * FROM Note")
    fun getNotes(): Flow<List<Note>>

    /**
     * REPLACE overwrites a row with the same id, which is how edits are saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(note: Note)

    @Delete
    suspend fun delete(note: Note)
}
