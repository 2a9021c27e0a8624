package com.brirefen.api.dao

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the server's cookies (e.g. the login session) in memory for the life of the process.
 * The store is shared, because KYTYRetrofit builds a new client, and so a new jar, on every build.
 */
class KYTYCookieJar : CookieJar {

    companion object {
        private val cookies = mutableListOf<Cookie>()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(KYTYCookieJar.cookies) {
            // A cookie replaces the stored one of the same name, domain and path.
            KYTYCookieJar.cookies.removeAll { old ->
                cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
            }
            KYTYCookieJar.cookies.addAll(cookies)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        synchronized(cookies) {
            cookies.removeAll { it.expiresAt < System.currentTimeMillis() }
            return cookies.filter { it.matches(url) }
        }
    }
}
