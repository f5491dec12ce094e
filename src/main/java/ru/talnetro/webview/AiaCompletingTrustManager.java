/*
 * An X509TrustManager that adds a host-aware server check returning a certificate list and a check
 * comparing two hostnames' trust configuration; the three standard interface methods are final, so
 * subclasses cannot override them.
 */
package ru.talnetro.webview;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager")
class AiaCompletingTrustManager implements X509TrustManager {
	@Override
	public final void checkClientTrusted(X509Certificate[] x509Certificates, String authType) {
		throw null;
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] x509Certificates, String authType) {
		throw null;
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		throw null;
	}

	/**
	 * Keep stops code shrinking from removing or renaming this overload and the method below,
	 * which the interface does not declare.
	 */
	@Keep
	public List<X509Certificate> checkServerTrusted(
			X509Certificate[] x509Certificates,
			String authType,
			String host
	) {
		throw null;
	}

	@Keep
	public boolean isSameTrustConfiguration(String hostname1, String hostname2) {
		throw null;
	}
}
