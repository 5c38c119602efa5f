package zenvito.ahmed.note.packages.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; the map key records that NoteViewModel exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts NoteViewModel into the ViewModel map under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    public abstract ViewModel binds(NoteViewModel vm);
  }
}
