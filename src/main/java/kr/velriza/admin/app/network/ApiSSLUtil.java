package kr.velriza.admin.app.network;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttp client for https API servers. "Safe": server certificates are checked against the
 * platform's trusted CAs and the host name is verified (OkHttp's default verifier), nothing is
 * trusted blindly.
 */
public class ApiSSLUtil {

	public static OkHttpClient.Builder getSafeOkHttpClient(Context context) {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];

			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, new TrustManager[]{trustManager}, null);

			return new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), trustManager);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("TLS is not available", e);
		}
	}
}
