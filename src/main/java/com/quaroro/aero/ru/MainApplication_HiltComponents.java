/*
 * Defines the Dagger component tree for the app: one root singleton component plus subcomponents
 * for retained activity state, activities, fragments, views, views with fragments, services and
 * view models. Each subcomponent is paired with a small module whose subcomponents attribute
 * attaches it to its parent and whose @Binds exposes its builder under the Hilt builder type. The
 * parent chain comes from which builder modules each component lists: SingletonC installs
 * ActivityRetainedC and ServiceC, ActivityRetainedC installs ActivityC and ViewModelC, ActivityC
 * installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. Components implement
 * entry-point interfaces so framework managers can fetch builders or factories from them, and the
 * classes are abstract because Dagger generates their implementations. Each subcomponent carries
 * its Hilt scope (ActivityRetainedScoped, ActivityScoped, ...), as Hilt's generated file does, so
 * the scoped bindings of Hilt's own modules (the retained lifecycle) are allowed in it.
 */
package com.quaroro.aero.ru;

import com.quaroro.aero.ru.di.AppSettingsModule;
import com.quaroro.aero.ru.di.DataStoreModule;
import com.quaroro.aero.ru.di.DatabaseModule;
import com.quaroro.aero.ru.di.NetworkModule;
import com.quaroro.aero.ru.di.ServicesModule;
import com.quaroro.aero.ru.ui.AppViewModel_HiltModules;
import com.quaroro.aero.ru.ui.pages.flights.FlightsViewModel_HiltModules;
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel_HiltModules;
import com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * This is only a holder, and the private constructor prevents instances, so all behaviour lives in
 * the nested component types.
 */
public final class MainApplication_HiltComponents {
  private MainApplication_HiltComponents() {
  }

  /**
   * Activity-level subcomponent whose builder modules make FragmentC and ViewC its children;
   * implementing MainActivity_GeneratedInjector puts injectMainActivity here, so MainActivity can
   * be injected only from an ActivityC built by its parent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class, 
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class, 
          FragmentCBuilderModule.class, 
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder, and the @Binds below lets code asking for an
    // ActivityComponentBuilder receive it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listing ActivityC as a subcomponent makes it a child of whichever component installs this
   * module, which here is only ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Fragment-level subcomponent under ActivityC; its one module installs ViewWithFragmentC, and
   * its entry points hand out default view-model factories and the view-with-fragment builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Only ActivityC lists this module, so every FragmentC is created beneath an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the builder as the FragmentComponentBuilder that ActivityC's
     * FragmentComponentBuilderEntryPoint provides.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Service subcomponent with no modules of its own, so it sees only bindings inherited from
   * SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed directly by SingletonC, so services hang off the application component rather than
   * any activity.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches this builder through the entry point SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * View subcomponent with no modules, installed by ActivityC, so its bindings come from the
   * activity and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Subcomponent for views attached to a fragment; as a child of FragmentC it also sees fragment
   * bindings, which ViewC does not.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * View-model subcomponent read by HiltViewModelFactory through ViewModelFactoriesEntryPoint;
   * each BindsModule listed here has a KeyModule for the same view model in ActivityRetainedC, so
   * adding a view model means updating both lists.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class, 
          FlightsViewModel_HiltModules.BindsModule.class, 
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class, 
          LatestPricesViewModel_HiltModules.BindsModule.class, 
          PriceCalendarViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so view-model components sit beside ActivityC under the
   * retained component rather than inside an activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC; it carries the view-model key
   * modules, the retained lifecycle module and the SavedStateHandle module, and its entry points
   * let Hilt managers build activity components and reach the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.KeyModule.class, 
          FlightsViewModel_HiltModules.KeyModule.class, 
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, 
          HiltWrapper_ActivitySavedStateHandleModule.class, 
          LatestPricesViewModel_HiltModules.KeyModule.class, 
          ActivityCBuilderModule.class, 
          ViewModelCBuilderModule.class, 
          PriceCalendarViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only SingletonC installs this, so each retained component is created from the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The root fetches this builder through the ActivityRetainedComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          AppSettingsModule.class, 
          ApplicationContextModule.class, 
          DataStoreModule.class, 
          DatabaseModule.class, 
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, 
          ActivityRetainedCBuilderModule.class, 
          ServiceCBuilderModule.class, 
          NetworkModule.class, 
          ServicesModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
