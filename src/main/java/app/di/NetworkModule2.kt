/*
 * Builds the two Retrofit instances that AppModule injects by qualifier. Both share the base URL
 * and OkHttpClient and differ only in their starting builder: the primary uses the builder marked
 * ApiRetrofitQualifier, and the secondary uses the unqualified one.
 */
package app.di

import com.welvono.sdk.internal.di.ApiRetrofitQualifier
import com.welvono.sdk.internal.di.PrimaryRetrofitQualifier
import com.welvono.sdk.internal.di.RetrofitProvider
import com.welvono.sdk.internal.di.SecondaryRetrofitQualifier
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
internal object NetworkModule2 {

    @Provides
    @RetrofitProvider
    @PrimaryRetrofitQualifier
    fun provideRetrofit(
        @ApiRetrofitQualifier retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit requires the base URL to end in a slash, and API paths that begin with a slash
        // resolve from the host root.
        return retrofitBuilder
            .baseUrl("https://www.flight-service.example/")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @RetrofitProvider
    @SecondaryRetrofitQualifier
    fun provideSecondaryRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        return retrofitBuilder
            .baseUrl("https://www.flight-service.example/")
            .client(okHttpClient)
            .build()
    }
}
