/* Stand-in for PersistentCookieJar's in-memory cookie store interface (the library is not served here). */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing ones with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
