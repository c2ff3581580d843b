package kr.velriza.lib.app.network.ssl;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS with client certificates for the MQTT connection (mutual TLS).
 */
public class SslUtil {

	/**
	 * Socket factory that trusts the servers signed by the CA in caCrt and identifies itself with
	 * clientCrt and its key. Everything is read from the readers before returning; the caller
	 * closes them.
	 *
	 * @param caCrt     PEM certificate(s) of the CA
	 * @param clientCrt PEM certificate of the client
	 * @param clientKey PEM private key of the client, unencrypted ("PRIVATE KEY" or "RSA PRIVATE KEY")
	 * @param password  protects the client key inside the in-memory key store
	 */
	public static SSLSocketFactory getSocketFactory(Reader caCrt, Reader clientCrt, Reader clientKey, String password) throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		trustStore.load(null, null);
		Collection<? extends Certificate> caCerts = cf.generateCertificates(toStream(readAll(caCrt)));
		int i = 0;
		for (Certificate ca : caCerts) {
			trustStore.setCertificateEntry("ca" + (i++), ca);
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);

		Certificate clientCert = cf.generateCertificate(toStream(readAll(clientCrt)));
		PrivateKey key = readPrivateKey(readAll(clientKey));
		char[] pass = password.toCharArray();
		KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		keyStore.load(null, null);
		keyStore.setKeyEntry("client", key, pass, new Certificate[]{clientCert});
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, pass);

		SSLContext context = SSLContext.getInstance("TLSv1.2");
		context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return context.getSocketFactory();
	}

	private static PrivateKey readPrivateKey(String pem) throws Exception {
		boolean pkcs1 = pem.contains("BEGIN RSA PRIVATE KEY");
		String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
		byte[] der = Base64.decode(body, Base64.DEFAULT);
		if (pkcs1) {
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(wrapPkcs1(der)));
		}
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(der);
		try {
			return KeyFactory.getInstance("RSA").generatePrivate(spec);
		} catch (InvalidKeySpecException e) {
			return KeyFactory.getInstance("EC").generatePrivate(spec);
		}
	}

	/**
	 * PKCS#8 PrivateKeyInfo around an RSA (PKCS#1) key:
	 * SEQUENCE { INTEGER 0, SEQUENCE { rsaEncryption OID, NULL }, OCTET STRING key }.
	 */
	private static byte[] wrapPkcs1(byte[] pkcs1) throws IOException {
		byte[] algorithm = {0x02, 0x01, 0x00, 0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48,
				(byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00};
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		octets.write(0x04);
		writeLength(octets, pkcs1.length);
		octets.write(pkcs1);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x30);
		writeLength(out, algorithm.length + octets.size());
		out.write(algorithm);
		out.write(octets.toByteArray());
		return out.toByteArray();
	}

	/** DER length: short form below 128, else 0x80 | byte count, then the bytes. */
	private static void writeLength(ByteArrayOutputStream out, int length) {
		if (length < 0x80) {
			out.write(length);
			return;
		}
		int bytes = length > 0xffffff ? 4 : length > 0xffff ? 3 : length > 0xff ? 2 : 1;
		out.write(0x80 | bytes);
		for (int i = bytes - 1; i >= 0; i--) {
			out.write((length >> (8 * i)) & 0xff);
		}
	}

	private static String readAll(Reader reader) throws IOException {
		StringBuilder sb = new StringBuilder();
		char[] buf = new char[4096];
		int n;
		while ((n = reader.read(buf)) != -1) {
			sb.append(buf, 0, n);
		}
		return sb.toString();
	}

	private static ByteArrayInputStream toStream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
	}
}
