/*
 * Shows a full-screen list of notes under a blue top bar, with a round blue button that asks the
 * caller to open the add screen. The screen holds no state of its own. The caller passes in the
 * notes and the remove and navigation callbacks, and each row is drawn by NoteExtracted with those
 * same callbacks.
 */
package zenvito.ahmed.note.packages.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import zenvito.ahmed.note.packages.model.Note

/**
 * Every callback defaults to an empty lambda, so a caller that leaves one out gets a tap that does
 * nothing instead of a crash. The list shown is exactly the notes passed in, and a new list
 * triggers recomposition.
 */
@Composable
fun NoteScreen(
    modifier: Modifier = Modifier,
    notes : List<Note>,
    onRemoveNote: ((Note) -> Unit)= {},
    navigateToEditNote:((Note)-> Unit) = {},
    navigateToAddANote : (() -> Unit)= {}
) {
    // One color value is shared by the top bar, the button and every row, so all of them match.
    val noteAppBlueColor = Color(0xFF005784)
    // The context is read once here and handed to every row, because NoteExtracted takes it as a
    // parameter.
    val context = LocalContext.current


        // The padding that Scaffold passes to its content is applied to the Column below, which
        // keeps the list from being drawn under the top bar.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            topBar = {
                TopAppBar(
                    title = {},
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = noteAppBlueColor)
                )
            },
            floatingActionButton = {
                FloatingActionButton(
                    onClick = { navigateToAddANote() },
                    shape = CircleShape,
                    containerColor = noteAppBlueColor,
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp)
                ) {

                }
            }
        ) { padding ->

            Column(
                modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = modifier.height(25.dp))
                LazyColumn(
                    modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                ) {
                    // No key is given, so rows are tracked by position and removing a note shifts
                    // every later row.
                    items(notes) { note ->
                        NoteExtracted(
                            note = note,
                            noteAppBlueColor = noteAppBlueColor,
                            context = context,
                            onRemoveNote = onRemoveNote,
                            navigateToEditNote = navigateToEditNote
                        )
                    }
                }
            }
        }
}

@Preview(
    showBackground = true,
    device = Devices.PIXEL_4,
    showSystemUi = true,
    backgroundColor = 0xffffff
)
@Composable
private fun NoteScreenPreview() {
    // The list is empty, so the preview shows only the bar and the button.
    NoteScreen(
        notes = emptyList(),
        onRemoveNote = {},
    )
}
