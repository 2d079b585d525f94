/*
 * Supplies GISMapVM instances for Dagger. On each get call it pulls one DataStoreRepo, one
 * FeatureSetupRepo and one DownloadService from its providers and passes them to the view model's
 * constructor. create wraps the three providers into a factory, and newInstance builds a view
 * model directly from dependencies the caller already has.
 */
package com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities;

import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.DataStoreRepo;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.FeatureSetupRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISMapVM_Factory implements Factory<GISMapVM> {
  private final Provider<DataStoreRepo> dataStoreRepoProvider;

  private final Provider<FeatureSetupRepo> featureSetupRepoProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  public GISMapVM_Factory(Provider<DataStoreRepo> dataStoreRepoProvider,
      Provider<FeatureSetupRepo> featureSetupRepoProvider,
      Provider<DownloadService> downloadServiceProvider) {
    this.dataStoreRepoProvider = dataStoreRepoProvider;
    this.featureSetupRepoProvider = featureSetupRepoProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public GISMapVM get() {
    // Each call asks every provider again and constructs a new GISMapVM. Whether the three
    // dependencies are shared between view models depends on how the providers are scoped.
    return newInstance(dataStoreRepoProvider.get(), featureSetupRepoProvider.get(), downloadServiceProvider.get());
  }

  public static GISMapVM_Factory create(Provider<DataStoreRepo> dataStoreRepoProvider,
      Provider<FeatureSetupRepo> featureSetupRepoProvider,
      Provider<DownloadService> downloadServiceProvider) {
    return new GISMapVM_Factory(dataStoreRepoProvider, featureSetupRepoProvider, downloadServiceProvider);
  }

  public static GISMapVM newInstance(DataStoreRepo dataStoreRepo,
      FeatureSetupRepo featureSetupRepo, DownloadService downloadService) {
    return new GISMapVM(dataStoreRepo, featureSetupRepo, downloadService);
  }
}
