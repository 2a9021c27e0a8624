/*
 * Declares Retrofit endpoints that each return an RxJava Observable of the Response envelope.
 * Paths without a leading slash resolve against the configured base URL, so that URL's path must
 * end in a slash.
 */
package com.brirefen.api.dao

import com.brirefen.api.model.ConfigBean
import com.brirefen.api.model.TokenInfo
import com.brirefen.api.model.User
import com.brirefen.api.model.account.Login
import com.brirefen.api.model.account.LoginBySms
import com.brirefen.api.model.account.PhoneCode
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface KYTYApiService {


    @POST("prs/api/v1/user/phone-code")
    fun getSmsCode(@Body phoneCode: PhoneCode): Observable<Response<Any>>

    @POST("prs/api/v1/token")
    fun getToken(): Observable<Response<TokenInfo>>

    @PUT("prs/api/v1/token")
    fun updateToken(): Observable<Response<TokenInfo>>

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any base path.
     * A null argument leaves its query parameter out.
     */
    @GET("/")
    fun getConfig(
        @Query("package_name") packageName: String?,
        @Query("platform") platform: String?
    ): Observable<Response<ConfigBean>>


    /**
     * 登录成功后，返回用户信息的json
     */
    @POST("prs/api/v1/user/login")
    fun login(@Body user: Login): Observable<Response<User>>


    @POST("prs/api/v1/user/login")
    fun loginSms(@Body sms: LoginBySms): Observable<Response<User>>

    @POST("prs/api/v1/user/logout")
    fun logout(): Observable<Response<Any?>>

    @GET("mdr/api/v1/users")
    fun getUser(): Observable<Response<User>>
}
