package app.io;

import F9.o_2;

import Fa.f_2;
import Fa.g_2;

import Hf.d_2;

import U9.b_2;

import ba.s_2;

import java.io.IOException;

import za.B_2;
import za.D_2;
import za.E_2;
import za.F_2;
import za.u_2;
import za.v_2;

// Removes the Max-Size request header and limits the response body to that many bytes.
public final class MaxSizeInterceptor implements u_2 {
    @Override
    public final E_2 a(f_2 chain) throws IOException {
        B_2 request = chain.e;
        d_2 builder = request.b();
        // The header is removed before sending, but its value is still read from the original
        // request below.
        builder.F("Max-Size");
        E_2 proceedResponse = chain.b(builder.m());
        String header = (String) o_2.A0(request.c.n("Max-Size"));
        E_2 limitedResponse = null;
        // With no header, or when j0 yields null, the response is returned unchanged.
        if (header != null) {
            Number maxSize = s_2.j0(header);
            if (maxSize != null) {
                long longValue = maxSize.longValue();
                F_2 responseBody = proceedResponse.g;
                Pa.d_2 source = b_2.K(new SizeLimitedInputStream(responseBody.g().I0(), longValue));
                Pa.B_2 bufferedSource = new Pa.B_2(source);
                D_2 responseBuilder = proceedResponse.g();
                v_2 mediaType = responseBody.f();
                long contentLength = responseBody.c();
                // The new body keeps the original media type and content length. Only its source
                // is wrapped, so reading past the limit throws IOException.
                responseBuilder.g = new g_2(mediaType, contentLength, bufferedSource, 1);
                limitedResponse = responseBuilder.a();
            }
        }
        return limitedResponse != null ? limitedResponse : proceedResponse;
    }
}
