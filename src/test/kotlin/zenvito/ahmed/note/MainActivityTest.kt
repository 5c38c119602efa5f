/*
 * Drives MainActivity under Robolectric by reading the Compose semantics tree and calling its
 * click and set-text actions directly, with no touch events. Each test starts from a freshly
 * set-up activity and checks notes and toasts through helpers that wait for Room's results to
 * show.
 */
package zenvito.ahmed.note

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.compose.ui.semantics.SemanticsActions.SetText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity already through
     * onCreate, start and resume.
     */
    private var activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    // Compose's frame dispatcher outlives the test: let animations end so it is idle for the next.
    @After
    fun finishAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun nodes(): List<SemanticsNode> {
        // Runs pending main-thread work so the latest state is recomposed before reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val content = activity.get().findViewById<ViewGroup>(android.R.id.content)!!
        // The ComposeView set in onCreate is the content's first child, and its own first child is
        // the Compose root.
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        // Merged nodes put a row's texts on the clickable node, so finding a title also finds the
        // row's click action.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.texts() = with(config) {
        getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + getOrNull(SemanticsProperties.EditableText)?.text +
            getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }.filterNotNull()

    // Room works on its own threads: the screen shows its results some frames later.
    private fun node(text: String): SemanticsNode {
        // 250 tries, each sleeping 20 ms of real time, so about five seconds of waiting before
        // failing.
        repeat(250) { nodes().firstOrNull { text in it.texts() }?.let { return it }; Thread.sleep(20) }
        error("\"$text\" never showed")
    }

    /**
     * Counts without waiting, so an absence check only means something after node has seen a later
     * change.
     */
    private fun shown(text: String) = nodes().count { text in it.texts() }

    private fun click(text: String) = node(text).config[OnClick].action!!()

    private fun type(label: String, value: String) = node(label).config[SetText].action!!(AnnotatedString(value))

    // NoteScreen's button shows neither text nor a description.
    private fun openAddingNoteScreen() =
        nodes().first { it.config.getOrNull(OnClick) != null && it.texts().isEmpty() }.config[OnClick].action!!()

    private fun addNote(title: String, details: String) {
        openAddingNoteScreen()
        type("Title", title)
        type("Details", details)
        click("Add")
    }

    @Test
    fun listsTheStoredNotesAgainOnASecondStart() {
        addNote("Milk", "Two litres")
        node("Milk")
        // Tearing the activity down and building a new one shows the list comes back from the
        // database, not from Compose state.
        activity.pause().stop().destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        node("Two litres")
    }

    @Test
    fun addsANoteAndListsIt() {
        addNote("Milk", "Two litres")
        assertEquals("Note Added", ShadowToast.getTextOfLatestToast())
        node("Milk")
    }

    // A later note shows once Room has written everything before it.
    @Test
    fun addWithAnEmptyTitleSavesNothing() {
        addNote("", "Two litres")
        // null means no toast has been shown.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        click("Go Back")
        addNote("Bread", "One loaf")
        node("Bread")
        assertEquals(0, shown("Two litres"))
    }

    @Test
    fun backArrowReturnsWithoutSaving() {
        openAddingNoteScreen()
        type("Title", "Milk")
        type("Details", "Two litres")
        click("Go Back")
        addNote("Bread", "One loaf")
        node("Bread")
        assertEquals(0, shown("Milk"))
    }

    @Test
    fun removesANoteFromItsRow() {
        addNote("Milk", "Two litres")
        click("Remove Note")
        assertEquals("Note Removed", ShadowToast.getTextOfLatestToast())
        addNote("Bread", "One loaf")
        node("Bread")
        assertEquals(0, shown("Milk"))
    }

    @Test
    fun editSavesOverTheSameNote() {
        addNote("Milk", "Two litres")
        // Clicking the title fires the row's click, opening the note for editing.
        click("Milk")
        type("Title", "Oat milk")
        click("Add")
        node("Oat milk")
        assertEquals(0, shown("Milk"))
        // One "Two litres" shows the edit replaced the row instead of adding a second one.
        assertEquals(1, shown("Two litres"))
    }
}
