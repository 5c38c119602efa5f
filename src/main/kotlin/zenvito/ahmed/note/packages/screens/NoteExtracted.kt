/*
 * Draws one note as a full-width colored row that opens the note for editing on tap, with a trash
 * icon that removes it and shows a toast; both actions only call the caller's callbacks.
 */
package zenvito.ahmed.note.packages.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import zenvito.ahmed.note.packages.model.Note

@Composable
fun NoteExtracted(
    note: Note,
    noteAppBlueColor: Color,
    context: Context,
    onRemoveNote: (Note) -> Unit,
    navigateToEditNote: (Note) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .background(noteAppBlueColor)
            .clickable { navigateToEditNote(note) }
            .padding(8.dp)
    ) {
        // Weight 1 gives the texts all the width the icon leaves, keeping the icon at the right
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(note.title, color = Color.White)
            Text(note.details, color = Color.White)
        }
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Remove Note",
            modifier = Modifier.clickable {
                onRemoveNote(note)
                Toast.makeText(context, "Note Removed", Toast.LENGTH_SHORT).show()
            },
            tint = Color.White
        )
    }
}
