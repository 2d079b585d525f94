/*
 * Sets the gson and sharedPreferences fields of a ComplainBreakdownActivity from Dagger providers.
 * The constructor or create stores the two providers, and injectMembers takes one value from each
 * and hands them to the static setters. Those setters can also be called directly with ready
 * values.
 */
package com.example.habib.metermarkcustomer.activities.customer.complain;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainBreakdownActivity_MembersInjector
    implements MembersInjector<ComplainBreakdownActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ComplainBreakdownActivity_MembersInjector(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ComplainBreakdownActivity> create(
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ComplainBreakdownActivity_MembersInjector(gsonProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ComplainBreakdownActivity instance) {
    // get runs on every injection, so each call may yield a new or shared instance depending on
    // the binding's scope.
    injectGson(instance, gsonProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectGson(ComplainBreakdownActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPreferences(
      ComplainBreakdownActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
