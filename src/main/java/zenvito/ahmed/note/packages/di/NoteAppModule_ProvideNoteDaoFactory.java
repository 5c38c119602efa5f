/*
 * Supplies NoteDao instances for Dagger: get() takes a NoteDatabase from the held provider on
 * every call and passes it to the static provideNoteDao, which delegates to the NoteAppModule
 * singleton.
 */
package zenvito.ahmed.note.packages.di;

import zenvito.ahmed.note.packages.data.NoteDao;
import zenvito.ahmed.note.packages.data.NoteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteAppModule_ProvideNoteDaoFactory implements Factory<NoteDao> {
  private final Provider<NoteDatabase> noteDatabaseProvider;

  public NoteAppModule_ProvideNoteDaoFactory(Provider<NoteDatabase> noteDatabaseProvider) {
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public NoteDao get() {
    return provideNoteDao(noteDatabaseProvider.get());
  }

  public static NoteAppModule_ProvideNoteDaoFactory create(
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new NoteAppModule_ProvideNoteDaoFactory(noteDatabaseProvider);
  }

  public static NoteDao provideNoteDao(NoteDatabase noteDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns a null NoteDao.
    return Preconditions.checkNotNullFromProvides(NoteAppModule.INSTANCE.provideNoteDao(noteDatabase));
  }
}
