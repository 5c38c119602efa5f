/*
 * Shows a full-screen form where the user types a title and details, optionally pre-filled from an
 * existing note. Both texts live in composable state that the two NoteTextField calls read and
 * write through setter lambdas. The floating button is the only path that hands data out: when
 * both fields are non-empty, it builds a fresh Note from the current text and passes it to
 * onAddNote. It then clears the fields, calls navigateBack and shows a toast, while the back arrow
 * leaves without saving.
 */
package zenvito.ahmed.note.packages.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import zenvito.ahmed.note.packages.components.NoteTextField
import zenvito.ahmed.note.packages.model.Note

@Composable
fun AddingNoteScreen(
    modifier: Modifier = Modifier,
    onAddNote: (Note) -> Unit = {},
    navigateBack: () -> Unit,
    note: Note? = null,
) {
    // Seeded once from note, or "" when note is null; because remember has no key, a different
    // note passed on a later recomposition does not reset the typed text.
    var title by remember { mutableStateOf(note?.title ?: "") }
    var details by remember { mutableStateOf(note?.details ?: "") }

    // One color shared by the top bar, the floating button and both text fields.
    val noteAppBlueColor = Color(0XFF005784)

    // Read here during composition because the onClick lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Go Back",
                        modifier = modifier
                            .size(30.dp)
                            .clickable {
                                // Leaves without calling onAddNote, so any typed text is dropped.
                                navigateBack()
                            },
                        tint = Color.White,
                    )

                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = noteAppBlueColor
                )
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    if (title.isNotEmpty() && details.isNotEmpty()) {
                        // Reached only when both fields hold at least one character; isNotEmpty
                        // lets whitespace through, so a title of a single space passes. Only title
                        // and details go into the new Note, so its other properties take the
                        // constructor defaults even when a note was passed in.
                        onAddNote(
                            Note(
                                title = title,
                                details = details
                            )
                        )
                        // Clearing both states empties the fields if this screen stays composed
                        // after navigateBack.
                        title = ""
                        details = ""
                        navigateBack()
                        // Runs after navigateBack and uses the context captured at composition.
                        Toast.makeText(context,"Note Added", Toast.LENGTH_SHORT).show()
                    }
                },
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 4.dp
                ),
                shape = CircleShape,
                containerColor = noteAppBlueColor,
                contentColor = Color.White
            ) {
                Text("Add")
            }
        }

    ) { values ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(values)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title field sits in a row fixed at 60.dp, so it fills that height rather than
            // growing with its text.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                NoteTextField(
                    modifier.fillMaxSize(),
                    noteAppBlueColor,
                    title,
                    { title = it },
                    "Title",
                    true
                )
            }
            HorizontalDivider()

            Spacer(modifier = modifier.height(15.dp))

            // With fillMaxSize inside the Column, this field takes the height left below the title
            // row, divider and spacer.
            NoteTextField(
                modifier.fillMaxSize(),
                noteAppBlueColor,
                details,
                { details = it },
                "Details",
                false
            )
        }
    }
}
