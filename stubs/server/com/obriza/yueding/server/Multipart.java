/*
 * Part of the stand-in of the app's server (see AppServer): reads a multipart/form-data body into
 * its parts, as the app's @Multipart calls send them.
 */
package com.obriza.yueding.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Multipart {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"([^\"]*)\"|[^;\\s]+)");
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** One part: its form name, its file name (null for a text part), its type and its bytes. */
    static class Part {
        String name;
        String filename;
        String contentType;
        byte[] bytes;

        boolean isFile() {
            return filename != null;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase().startsWith("multipart/form-data");
    }

    /** The parts of the body, in order; several parts may share a name. */
    static List<Part> parse(String contentType, byte[] body) {
        Matcher boundary = BOUNDARY.matcher(contentType);
        if (!boundary.find()) {
            throw new IllegalArgumentException("multipart without boundary: " + contentType);
        }
        String value = boundary.group(2) != null ? boundary.group(2) : boundary.group(1);
        // Each delimiter is "--boundary" at the start of a line; the body's first one has no CRLF
        // before it, so one is put in front.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + value).getBytes(StandardCharsets.ISO_8859_1);

        List<Part> parts = new ArrayList<>();
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break; // the closing delimiter
            }
            int headersStart = indexOf(data, "\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart - 2);
            int next = indexOf(data, delimiter, headersEnd + 4);
            if (headersStart < 2 || headersEnd < 0 || next < 0) {
                throw new IllegalArgumentException("broken multipart body");
            }
            Part part = new Part();
            String headers = new String(data, headersStart, Math.max(0, headersEnd - headersStart), StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String header = line.substring(0, colon).trim().toLowerCase();
                String headerValue = line.substring(colon + 1).trim();
                if (header.equals("content-disposition")) {
                    part.name = group(NAME, headerValue);
                    part.filename = group(FILENAME, headerValue);
                } else if (header.equals("content-type")) {
                    part.contentType = headerValue;
                }
            }
            part.bytes = Arrays.copyOfRange(data, headersEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String group(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
