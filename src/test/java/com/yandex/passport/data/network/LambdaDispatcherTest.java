package com.yandex.passport.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.yandex.passport.data.exceptions.CaptchaRequiredException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The token answer's parser (the one sign-in by token hands the backend's answer to). */
@RunWith(RobolectricTestRunner.class)
public class LambdaDispatcherTest {
    @Test
    public void captchaFailureCarriesTheCaptchaImage() {
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/1/token").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"status\":\"error\",\"errors\":[\"captcha.required\"],\"captcha_image_url\":\"http://127.0.0.1/c.gif\"}", null))
                .build();
        CaptchaRequiredException e = assertThrows(CaptchaRequiredException.class, () -> new LambdaDispatcher(3, null, "client").invoke(response));
        assertEquals("http://127.0.0.1/c.gif", e.captchaUrl);
    }
}
