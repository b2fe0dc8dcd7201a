package com.app.goanime.core.app;

import h.b0;
import h.d0;
import h.n;
import h.v;

import text.codec.strings.StringDecoder;

import java.io.IOException;

public class AuthInterceptor implements v {
    // Adds a fixed header to every outgoing request.
    @Override
    public d0 a(v.a_2 chain) throws IOException {
        b0 original = chain.e();
        b0.a_2 builder = original.h();
        builder.g(StringDecoder.decode(-151072260884149L),
                n.a(StringDecoder.decode(-151080850818741L), StringDecoder.decode(-150939116897973L)));
        // The header name and value are computed again on every request rather than held in a
        // field.
        return chain.d(builder.b());
    }
}
