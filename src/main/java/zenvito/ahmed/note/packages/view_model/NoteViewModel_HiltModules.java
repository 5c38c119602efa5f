/*
 * Registers NoteViewModel with Hilt through two nested Dagger modules. KeyModule, installed in the
 * activity-retained component, adds the class as a key in the view-model key set. BindsModule,
 * installed in the ViewModel component, maps the same class key to the NoteViewModel instance.
 */
package zenvito.ahmed.note.packages.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key being present is what counts; every entry gets the constant value true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoteViewModel vm);
  }
}
