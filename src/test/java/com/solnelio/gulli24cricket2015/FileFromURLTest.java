/*
 * Serves a config body from an HTTP server on the loopback address and runs FileFromURL against
 * it. The test checks that the '#'-separated fields replace the store ids in order, and that a
 * failed fetch is only logged.
 */
package com.solnelio.gulli24cricket2015;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

/** The config download, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class FileFromURLTest {

	HttpServer server;
	String config;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which download reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config", exchange -> {
			byte[] body = config.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// The ids are static, so they are reset before each test to keep one test's values out of
		// the next.
		S.DOWNLOAD = S.DOWNLOAD2 = S.BANNER = "app";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	void download(String path) throws Exception {
		// get blocks until the task has finished, so the asserts see its result.
		new FileFromURL().execute("http://127.0.0.1:" + server.getAddress().getPort() + path).get();
	}

	@Test
	public void theConfigFillsTheStoreIdsFromItsLeadingFields() throws Exception {
		config = "a#b#c#d";
		download("/config");
		assertEquals("a b c", S.DOWNLOAD + " " + S.DOWNLOAD2 + " " + S.BANNER);
		config = "e#f#g";
		download("/config");
		// As asserted, the three-field config replaces only the first two ids, and BANNER keeps c
		// from the earlier download.
		assertEquals("e f c", S.DOWNLOAD + " " + S.DOWNLOAD2 + " " + S.BANNER);
	}

	@Test
	public void aFailedDownloadIsOnlyLogged() throws Exception {
		// An unknown path on this server gets an error response.
		download("/missing");
		assertEquals("app app app", S.DOWNLOAD + " " + S.DOWNLOAD2 + " " + S.BANNER);
		// The failure leaves all three ids at app and adds one log entry under the tag Error: .
		assertEquals(1, ShadowLog.getLogsForTag("Error: ").size());
	}
}
