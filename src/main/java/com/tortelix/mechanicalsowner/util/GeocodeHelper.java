/*
 * Turns a free-text address into location text. It URL-encodes the address, calls a remote
 * geocoder over HTTP asking for JSON output, and reads the reply line by line. Values are picked
 * by line position rather than by parsing the JSON. Encoding, URL and read failures print a stack
 * trace and return null. Otherwise it returns a two-element array of location and formatted
 * address, and an entry stays null if the reply has too few lines.
 */
package com.tortelix.mechanicalsowner.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class GeocodeHelper {


    /**
     * 地址转经纬度
     */

    public static Object[] geocode(String address) throws IOException {
        URL url;
        try {
            // Encoding first keeps spaces, ampersands and non-ASCII characters from breaking the
            // query string.
            address = URLEncoder.encode(address, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        String geocodeUrl = String.format("http://api.map.baidu.com/geocoder?address=%s&output=json&key=%s", address, "YOUR_BAIDU_MAP_KEY");
        try {
            url = new URL(geocodeUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        URLConnection conn;
        String location = null;
        String formatted_address = null;
        // Both readers are declared outside the try so the finally block can close them; an
        // IOException thrown while closing is not caught and leaves through the method's throws
        // clause.
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        try {
            conn = url.openConnection();

            if (conn != null) {
                inputStreamReader = new InputStreamReader(conn.getInputStream(), "UTF-8");
                reader = new BufferedReader(inputStreamReader);
                String tempStr;
                // count is the 1-based position of the reply line just read, and every branch
                // increments it so the positions stay aligned.
                int count = 1;

                while ((tempStr = reader.readLine()) != null) {
                    if (count == 5) {
                        // Keeps the text between the first colon and the first comma; for a fifth
                        // line `a:b,c` the location is `b`, and a line with no comma makes
                        // subSequence throw.
                        location = (String) tempStr.subSequence(
                                tempStr.indexOf(":") + 1, tempStr.indexOf(","));
                        count++;
                        continue;
                    }
                    if (count == 6) {
                        // Keeps everything after the first colon, so for a sixth line `x:"y"` the
                        // result still includes the quotes.
                        formatted_address = tempStr.substring(tempStr.indexOf(":") + 1);
                        count++;
                        continue;
                    }
                    count++;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != inputStreamReader) {
                inputStreamReader.close();
            }

            if (null != reader) {
                reader.close();
            }
        }

        return new Object[]{location, formatted_address};
    }


}
