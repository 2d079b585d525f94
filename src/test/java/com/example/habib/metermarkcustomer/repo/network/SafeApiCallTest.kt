/*
 * Checks that safeApiCall turns a Retrofit call into ApiResult values. A 200 body becomes Success,
 * with code 1 read as StatusCode.SUCCESS. A 404 with a JSON error body becomes GenericError
 * carrying that status and message, and a dropped connection becomes NetworkError. Retrofit is
 * built with NetworkDataModule's own HTTP client and Gson and pointed at a local MockWebServer.
 */
package com.example.habib.metermarkcustomer.repo.network

import android.app.Application
import com.example.habib.metermarkcustomer.repo.network.dto.GenericResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

// Robolectric: Dispatchers.IO probes android.os.Build, which must come from the sandbox, not android-all
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeApiCallTest {
    private interface Api {
        @GET("status")
        suspend fun status(): GenericResponse
    }

    /**
     * The server starts when the test instance is built, so its URL exists before Retrofit takes
     * it as the base URL.
     */
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .client(NetworkDataModule.provideHttpClient())
        .addConverterFactory(GsonConverterFactory.create(NetworkDataModule.provideGson()))
        .build().create(Api::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun mapsSuccessHttpErrorAndNetworkFailure() = runBlocking {
        // Queued responses are served in order, one per request, so each enqueue answers only the
        // next safeApiCall.
        server.enqueue(MockResponse().setBody("""{"code":1,"message":"saved"}"""))
        assertEquals(ApiResult.Success(GenericResponse(StatusCode.SUCCESS, "saved")), safeApiCall { api.status() })

        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"No such customer","errorCode":404}"""))
        assertEquals(ApiResult.GenericError(404, "No such customer"), safeApiCall { api.status() })

        // DISCONNECT_AT_START closes the socket before any response is sent, so the call fails
        // with an I/O error instead of getting an HTTP status.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(ApiResult.NetworkError, safeApiCall { api.status() })
    }
}
