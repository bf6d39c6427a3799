// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspHeaders of ExoPlayer 2 (not served here; e_2
// is its R8 name): a = the headers by standard name (get_2 = the values of one), b = the first value of a
// header, static a = a header's standard name; a_2 = its Builder (b = add header lines).
package com.google.android.exoplayer2.source.rtsp;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class e_2 {

    /** ImmutableListMultimap of header name to values. */
    public static final class Values {
        private final Map<String, List<String>> map;

        Values(Map<String, List<String>> map) {
            this.map = map;
        }

        public ImmutableList<String> get_2(String name) {
            List<String> values = map.get(name);
            return values == null ? ImmutableList.of() : ImmutableList.copyOf(values);
        }

        public Set<String> keySet() {
            return map.keySet();
        }
    }

    public static final class a_2 {
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        public a_2() {
        }

        public a_2(String userAgent, String sessionId, int cSeq) {
            add("User-Agent", userAgent);
            add("CSeq", String.valueOf(cSeq));
            if (sessionId != null) {
                add("Session", sessionId);
            }
        }

        public a_2 add(String name, String value) {
            List<String> values = headers.get(a(name.trim()));
            if (values == null) {
                values = new ArrayList<>();
                headers.put(a(name.trim()), values);
            }
            values.add(value.trim());
            return this;
        }

        public a_2 b(List<String> headerLines) {
            for (String line : headerLines) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    add(line.substring(0, colon), line.substring(colon + 1));
                }
            }
            return this;
        }
    }

    public final Values a;

    public e_2(a_2 builder) {
        // Copies only the outer map, so values later added to the builder show here, unlike
        // ExoPlayer's immutable headers.
        this.a = new Values(new LinkedHashMap<>(builder.headers));
    }

    public String b(String headerName) {
        ImmutableList<String> values = a.get_2(a(headerName));
        return values.isEmpty() ? null : values.get(0);
    }

    public static String a(String name) {
        for (String standard : new String[]{"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"}) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }
}
