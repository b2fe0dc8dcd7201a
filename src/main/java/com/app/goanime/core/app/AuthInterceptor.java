/*
 * Wraps every OkHttp request so that it carries one extra header, whose name and Basic credentials
 * come from StringDecoder, then passes it along the chain.
 */
package com.app.goanime.core.app;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import text.codec.strings.StringDecoder;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {
    // Adds a fixed header to every outgoing request.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // newBuilder copies the original request, and header replaces any existing value of that
        // name rather than adding a second one.
        Request.Builder builder = original.newBuilder();
        builder.header(StringDecoder.decode(-151072260884149L),
                Credentials.basic(StringDecoder.decode(-151080850818741L), StringDecoder.decode(-150939116897973L)));
        return chain.proceed(builder.build());
    }
}
