/*
 * Holds the note list Flow and turns add and remove calls into DAO writes launched in
 * viewModelScope.
 */
package zenvito.ahmed.note.packages.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import zenvito.ahmed.note.packages.data.NoteDao
import zenvito.ahmed.note.packages.model.Note

// Room runs the suspending insert and delete off the main thread.
@HiltViewModel
class NoteViewModel @Inject constructor(private val noteDao: NoteDao) : ViewModel() {
    /**
     * Passed on unshared; each collector runs its own Room query and gets a new list after every
     * table change.
     */
    val notes = noteDao.getNotes()

    fun addNote(note: Note) {
        viewModelScope.launch { noteDao.insert(note) }
    }

    fun removeNote(note: Note) {
        viewModelScope.launch { noteDao.delete(note) }
    }
}
