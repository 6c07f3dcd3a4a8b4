/*
 * Dagger factory of the flights component's ViewModelProvider.Factory (checked in: Dagger
 * generates nothing for the Kotlin module): AppModule.provideViewModelFactory over the class-keyed
 * map of view-model providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Two provider kinds are nested here: the outer dagger.internal.Provider yields the map, and
   * each javax.inject.Provider value in it builds one view model only when it is asked for.
   */
  private final dagger.internal.Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  private ViewModelFactoryModule_ProvideViewModelFactoryFactory(
      dagger.internal.Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched afresh on each get and passed straight to the module.
    return provideViewModelFactory(viewModelsProvider.get());
  }

  public static ViewModelFactoryModule_ProvideViewModelFactoryFactory create(
      dagger.internal.Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactoryModule_ProvideViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // If provideViewModelFactory returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideViewModelFactory(viewModels));
  }
}
