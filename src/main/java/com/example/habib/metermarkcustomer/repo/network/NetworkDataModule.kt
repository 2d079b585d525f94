/*
 * Hilt module, installed in the singleton component, that builds three Retrofit clients for three
 * base URLs, told apart by @Named qualifiers, and one API interface on each. Gson and OkHttpClient
 * are provided unscoped, so each Retrofit gets its own instance of both, while the Retrofits and
 * the services are singletons.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.example.habib.metermarkcustomer.appUtils.APIs
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkDataModule {
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Connecting waits up to 30 s, and reading and writing up to 60 s each. A timeout surfaces as
     * an IOException, which safeApiCall reports as NetworkError.
     */
    @Provides
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Scalars is registered first because Retrofit asks converters in order: String and primitive
     * bodies go as plain text, and only other types reach Gson. Retrofit rejects a base URL whose
     * path does not end in a slash.
     */
    private fun retrofit(baseUrl: String, gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    @Named("main")
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit = retrofit(APIs.BASE_URL, gson, client)

    @Provides
    @Singleton
    @Named("gis")
    fun provideRetrofitGis(gson: Gson, client: OkHttpClient): Retrofit = retrofit(APIs.GIS_BASE_URL, gson, client)

    @Provides
    @Singleton
    @Named("privacy")
    fun providesRetrofitPrivacy(gson: Gson, client: OkHttpClient): Retrofit = retrofit(APIs.PRIVACY_BASE_URL, gson, client)

    /**
     * Only the "main" Retrofit is injected here; the qualifier must match the one on the provider.
     */
    @Provides
    @Singleton
    fun providesApiService(@Named("main") retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun providesApiServiceGis(@Named("gis") retrofit: Retrofit): ApiServiceGis = retrofit.create(ApiServiceGis::class.java)

    @Provides
    @Singleton
    fun providesApiServicePrivacy(@Named("privacy") retrofit: Retrofit): ApiServicePrivacy =
        retrofit.create(ApiServicePrivacy::class.java)
}
