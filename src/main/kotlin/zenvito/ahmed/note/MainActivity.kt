/*
 * Shows either the list of stored notes or the editor for one note, switching on one piece of
 * Compose state. Notes arrive from NoteViewModel as a Flow collected into state, so each Room
 * change redraws the list, and the editor saves through the ViewModel's insert.
 */
package zenvito.ahmed.note

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import zenvito.ahmed.note.packages.model.Note
import zenvito.ahmed.note.packages.screens.AddingNoteScreen
import zenvito.ahmed.note.packages.screens.NoteScreen
import zenvito.ahmed.note.packages.view_model.NoteViewModel

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same NoteViewModel across configuration changes of this
        // activity.
        val noteViewModel = ViewModelProvider(this)[NoteViewModel::class.java]
        setContentView(ComposeView(this).apply {
            setContent {
                val notes by noteViewModel.notes.collectAsState(emptyList())
                // null shows the list; a blank note opens AddingNoteScreen to add, a stored one to edit.
                var openNote by remember { mutableStateOf<Note?>(null) }
                // Copied into a local val so the null check smart-casts it; a delegated var cannot
                // be smart-cast.
                val note = openNote
                if (note == null) {
                    NoteScreen(
                        notes = notes,
                        onRemoveNote = noteViewModel::removeNote,
                        navigateToEditNote = { openNote = it },
                        navigateToAddANote = { openNote = Note(title = "", details = "") }
                    )
                } else {
                    AddingNoteScreen(
                        note = note,
                        onAddNote = { noteViewModel.addNote(it.copy(id = note.id)) },
                        navigateBack = { openNote = null }
                    )
                }
            }
        })
    }
}
