/*
 * Checks how RestUtil.applyToT turns server answers into UserObserver callbacks. Each test builds
 * a Retrofit ApiService against a fresh StubServer. A Recorder logs every callback into one list,
 * so the tests can assert both what arrived and that nothing else did.
 */
package com.yz.ccdemo.ovu.framework.rest;

import com.yz.ccdemo.ovu.framework.model.ChooseDeptModel;
import com.yz.ccdemo.ovu.framework.model.remote.userinfo.LoginUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The envelope rules every repository rests on, through ApiService against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RestUtilTest {

    private StubServer server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        api = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Records what UserObserver hands on. */
    static class Recorder<T> extends UserObserver<T> {
        /**
         * Stores data items as they are, token expiry as the marker "tokenOut" and errors as
         * "error:" plus the message.
         */
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onNext(T t) {
            seen.add(t);
        }

        @Override
        public void onTokenOut() {
            seen.add("tokenOut");
        }

        @Override
        public void doError(Throwable e) {
            seen.add("error:" + e.getMessage());
        }
    }

    @Test
    public void successGivesDataAndErrorCodeGivesMessage() {
        Recorder<LoginUser> ok = new Recorder<>();
        // blockingSubscribe delivers on the test thread and returns after the stream ends, so seen
        // is complete when the assertions run.
        api.login("zhangsan", "123456", "", "").compose(RestUtil.<LoginUser>applyToT()).blockingSubscribe(ok);
        assertEquals(1, ok.seen.size());
        LoginUser user = (LoginUser) ok.seen.get(0);
        assertEquals("p1", user.getPersonId());
        assertFalse(user.getTOKEN().isEmpty());

        Recorder<LoginUser> refused = new Recorder<>();
        // A wrong password must reach doError with the server's message text, not onNext.
        api.login("zhangsan", "wrong", "", "").compose(RestUtil.<LoginUser>applyToT()).blockingSubscribe(refused);
        assertEquals("error:用户名或密码错误", refused.seen.get(0));
    }

    @Test
    public void http403IsTokenExpiry() {
        Recorder<List<ChooseDeptModel>> expired = new Recorder<>();
        // An unknown token must end in onTokenOut alone, with no data or error recorded.
        api.getDeptsInfo("no-such-token").compose(RestUtil.<List<ChooseDeptModel>>applyToT()).blockingSubscribe(expired);
        assertEquals(1, expired.seen.size());
        assertTrue(expired.seen.contains("tokenOut"));
    }
}
