/*
 * Hilt module of the root (singleton) component: the airports and prices repositories. Both are
 * singletons, since AirportsRepositoryImpl's seeding mutex and isReady flag must be shared by every
 * caller.
 */
package com.quaroro.aero.ru.di;

import com.quaroro.aero.ru.model.service.AirportsRepository;
import com.quaroro.aero.ru.model.service.AirportsRepositoryImpl;
import com.quaroro.aero.ru.model.service.PricesRepository;
import com.quaroro.aero.ru.model.service.PricesRepositoryImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public abstract class ServicesModule {
  @Binds
  @Singleton
  public abstract AirportsRepository bindAirportsRepository(AirportsRepositoryImpl impl);

  @Binds
  @Singleton
  public abstract PricesRepository bindPricesRepository(PricesRepositoryImpl impl);
}
