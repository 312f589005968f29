/*
 * OkHttp interceptor that adds a package-name header and the stored token headers, sends the
 * request, and saves a refreshed token pair when the response carries one. For HTTP 200 it
 * replaces the encrypted body with its EasyAES-decrypted text. The tokens are read from and
 * written to the app's preferences through MyApp, so each request uses the pair saved from the
 * last response that had both.
 */
package com.alrovik.partner1.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.utils.EasyAES;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Request.Builder builder = request.newBuilder();
            Map<String, String> headers = MyApp.getInstance().getMyPreferences().getBusinessToken();
            // addHeader appends, while header() in the loop replaces earlier values of the same
            // name, so a stored "package-name" entry would override this one.
            builder.addHeader("package-name", MyApp.getInstance().getPackageName());
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }

            request = builder.build();
            Response response = chain.proceed(request);
            String mBusinessToken = response.header("x-token", null);
            String mRefreshToken = response.header("x-refresh-token", null);
            // The pair is saved only when both headers are present; a response with just one
            // leaves the stored pair unchanged.
            if (mBusinessToken != null && mRefreshToken != null) {
                MyApp.getInstance().getMyPreferences().saveBusinessToken(mBusinessToken, mRefreshToken);
            }
            // Any other status, including other 2xx codes, passes through undecrypted.
            if (response.code() == 200) {
                // string() consumes the body stream, which is why the response is rebuilt with a
                // new body below.
                String enc_data = "" + response.body().string();
                Log.e("enc_dataenc_data", "enc_data " + enc_data);


                String decrypted;
                // Longer payloads carry padding segments that are stripped before decryption
                if (enc_data.length() > 87) {
                    // Each range is counted on the string left by the previous step, so these
                    // removals must keep this order; the last one keeps the final three
                    // characters.
                    enc_data = new StringBuilder(enc_data).replace(0, 15, "").toString();
                    enc_data = new StringBuilder(enc_data).replace(8, 15, "").toString();
                    enc_data = new StringBuilder(enc_data).replace(14, 22, "").toString();
                    enc_data = new StringBuilder(enc_data).replace(22, 28, "").toString();
                    enc_data = new StringBuilder(enc_data).replace(28, 35, "").toString();
                    enc_data = new StringBuilder(enc_data).replace(enc_data.length() - 18, enc_data.length() - 3, "").toString();
                    decrypted = (EasyAES.decryptString(enc_data));
                } else {
                    decrypted = (EasyAES.decryptString(enc_data));
                }
                // The new body keeps the original content type.
                ResponseBody body = ResponseBody.create(response.body().contentType(), decrypted);

                response = response.newBuilder()
                        .body(body)
                        .build();

            }

            return response;
        } catch (UnknownHostException exception) {


            new Handler(Looper.getMainLooper()).post(() -> {
            });

            // UnknownHostException extends IOException, and Java rejects a subclass catch placed
            // after its superclass's, so this clause must come first; both clauses rethrow, so the
            // caller still sees the failure.
            throw exception;
        } catch (IOException exception) {
            exception.printStackTrace();

            new Handler(Looper.getMainLooper()).post(() -> {
            });

            throw exception;
        }

    }
}
