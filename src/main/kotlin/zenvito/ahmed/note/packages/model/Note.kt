/*
 * Room entity for one note; id 0 lets Room assign the key.
 */
package zenvito.ahmed.note.packages.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val details: String
)
