// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspMessageUtil of ExoPlayer 2 (not served here;
// h_2 is its R8 name): the RTSP line patterns (a = request line, b = status line, d = Session header,
// h = the line separator) and parsers (a = method name to method, b = user info of a URI, c = a
// WWW-Authenticate header, d = URI without user info, e = method to name).
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.v0_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class h_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern d = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    public static final String h = "\r\n";
    /**
     * Realm and nonce may hold no whitespace here; ExoPlayer's patterns allow spaces in them.
     */
    private static final Pattern WWW_AUTHENTICATE = Pattern.compile("(Basic|Digest) realm=\"([^\"\\s]+)\"(?:,\\s?nonce=\"([^\"\\s]+)\")?(?:,\\s?opaque=\"([^\"\\s]+)\")?");
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** RtspAuthUserInfo. */
    public static final class AuthUserInfo {
        public final String username;
        public final String password;

        AuthUserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** RtspAuthenticationInfo (a = 1 basic, 2 digest). */
    public static final class AuthenticationInfo {
        public final int a;
        public final String realm;
        public final String nonce;

        AuthenticationInfo(int mechanism, String realm, String nonce) {
            this.a = mechanism;
            this.realm = realm;
            this.nonce = nonce;
        }
    }

    private h_2() {
    }

    public static int a(String method) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i;
            }
        }
        throw new IllegalArgumentException(method);
    }

    public static String e(int method) {
        if (method <= 0 || method >= METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method];
    }

    public static AuthUserInfo b(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new AuthUserInfo(parts[0], parts[1]);
    }

    public static Uri d(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        String withoutUserInfo = authority.substring(authority.indexOf('@') + 1);
        return uri.buildUpon().encodedAuthority(withoutUserInfo).build();
    }

    public static AuthenticationInfo c(String header) throws v0_2 {
        Matcher matcher = WWW_AUTHENTICATE.matcher(header);
        if (!matcher.find()) {
            throw v0_2.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
        }
        int mechanism = "Basic".equals(matcher.group(1)) ? 1 : 2;
        // A Digest header without a nonce gets an empty nonce here; ExoPlayer rejects it as
        // malformed.
        return new AuthenticationInfo(mechanism, matcher.group(2), matcher.group(3) == null ? "" : matcher.group(3));
    }
}
