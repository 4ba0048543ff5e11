/*
 * Checks the access token query with client, user and token filters, and that deleting a token
 * fails the second time. Also checks the client query, the id check, secret generation and the
 * secret update.
 */
package org.caltevel.service.oauth;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.oauth.OauthAccessToken;
import org.caltevel.entities.oauth.OauthClientDetails;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class OauthServicesTest {

	@Autowired
	OauthAccessTokenService ts;
	@Autowired
	OauthClientDetailsService cs;

	/**
	 * A fresh random marker per test instance keeps other rows from matching the filters.
	 */
	String u = "" + Math.random();

	// row k fails only filter k
	@Test
	void accessToken() {
		for (int i = 0; i < 4; i++) {
			var t = new OauthAccessToken();
			t.setClientId(i == 1 ? "x" : u);
			t.setUserName(i == 2 ? "x" : u);
			// Row 3's token id lacks the marker, so only it fails the token filter; the others are
			// u followed by their index.
			t.setTokenId(i == 3 ? "" + Math.random() : u + i);
			ts.insert(t);
		}
		// Token filter u matches u0, u1 and u2, but only row 0 also passes the client and user
		// filters.
		var r = ts.queryAccessTokenResult(1, 9, u, u, u);
		assertEquals(1, r.getTotal());
		assertEquals(u + 0, r.getRows().get(0).get("tokenId"));
		// The first delete succeeds; the second finds no row and reports failure.
		assertTrue(ts.deleteAccessToken(u + 0).isSuccess() && !ts.deleteAccessToken(u + 0).isSuccess());
	}

	@Test
	void clientDetails() {
		var c = new OauthClientDetails();
		c.setClientId(u);
		c.setClientName("n" + u);
		cs.insert(c);
		// Name filter n matches the name "n" plus u; id u1 or name x finds nothing.
		assertEquals(1, cs.queryOauthClientResult(1, 9, u, "n").getTotal());
		assertEquals(0, cs.queryOauthClientResult(1, 9, u + 1, "n").getTotal());
		assertEquals(0, cs.queryOauthClientResult(1, 9, u, "x").getTotal());
		assertTrue(cs.hasOauthClientId(u) && !cs.hasOauthClientId(u + 1));
		// Two calls yield different secrets.
		assertNotEquals(cs.generateSecret(), cs.generateSecret());
		cs.UpdateclientSecret(u);
		// UpdateclientSecret stores a non-empty secret for the client.
		assertNotEquals("", cs.findById(u).getClientSecret());
	}
}
