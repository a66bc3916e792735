/*
 * Decodes and encodes url text as UTF-8, and checks whether a loaded url stays under a vanity url.
 */
package com.weldatra.advodroid.util.network;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class UrlUtil {

    private static final Pattern PERCENT_PATTERN = Pattern.compile("%(?![0-9a-fA-F]{2})");
    private static final Pattern PLUS_PATTERN = Pattern.compile("\\+");
    private static final String PERCENT_SING = "%25";
    private static final String PLUS_SIGN = "%2B";
    private static final String AMP_SIGN = "\\u0026";

    /**
     * Blank input returns the empty string. Before decoding, a '%' not followed by two hex digits
     * becomes %25 and every '+' becomes %2B, so URLDecoder keeps them as literal characters
     * instead of failing or turning '+' into a space: 50%+off becomes 50%25%2Boff and decodes back
     * to 50%+off. If decoding still fails, the escaped but undecoded text is returned.
     */
    public static String decode(String encodedString, String tag) {
        String result = "";
        if (StringUtils.isBlank(encodedString)) {
            return result;
        }else {
            result = encodedString;
        }
        try {
           // Escape the sign percent '%' that is not followed by 2 hexadecimal characters
            result = PERCENT_PATTERN.matcher(result).replaceAll(PERCENT_SING);
            result = PLUS_PATTERN.matcher(result).replaceAll(PLUS_SIGN);
            result = URLDecoder.decode(result, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.tag(tag).e("Url decode failed");
        }catch (IllegalArgumentException e){
            Timber.tag(tag).e("Url illegal argument failed");

        }
        return result;
    }

    public static String encode(String string, String tag) {
        if (StringUtils.isBlank(string)) {
            return "";
        }
        try{
            // This is form encoding, so a space becomes '+': "a b&c" gives a+b%26c.
            return URLEncoder.encode(string, "UTF-8");
        }catch (Exception e) {
            Timber.tag(tag).e(e, "Url encode failed: %s", string);
        }
        return "";
    }


    public static boolean validateLoadingUrl(String vanityUrl, String loadingUrl) {
        if (StringUtils.isNotBlank(vanityUrl) && StringUtils.isNotBlank(loadingUrl)) {
            if (!loadingUrl.startsWith(vanityUrl)) {
                return false;
            }
            // A matching prefix alone is not enough: with vanity /shop, the url /shopping is
            // rejected, while /shop, /shop/x, /shop?a=1 and /shop#top pass.
            if (loadingUrl.length() == vanityUrl.length() || vanityUrl.endsWith("/")) {
                return true;
            }
            char next = loadingUrl.charAt(vanityUrl.length());
            return next == '/' || next == '?' || next == '#';
        }
        return false;
    }

}
