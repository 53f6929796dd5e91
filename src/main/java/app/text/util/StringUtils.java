/*
 * Small static helpers for building strings and filling a raw HashMap.
 */
package app.text.util;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared string and map helpers.
 */
public class StringUtils {
    public static int hashMix(String str, int offset, int multiplier) {
        // Int arithmetic wraps on overflow. For example, a string whose hashCode is 97, with
        // offset 3 and multiplier 31, gives (97+3)*31 = 3100.
        return (str.hashCode() + offset) * multiplier;
    }

    public static String appendInt(String str, int number) {
        return str + number;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String appendPosition(XmlPullParser xpp, StringBuilder sb,
                                        String str) {
        // The result includes whatever sb held before, then the parser's position text, then str;
        // sb itself is left modified.
        sb.append(xpp.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        return builder;
    }


    public static void putEntries(
            int firstValue,
            HashMap map, String firstKey,
            int secondValue,
            String secondKey, int thirdValue,
            String thirdKey, int fourthValue,
            String fourthKey) {

        // Values are boxed to Integer. A repeated key keeps the later value, so equal firstKey and
        // fourthKey leave fourthValue in the map.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void appendJoined(StringBuilder builder,
                                    String prefix,
                                    char separator,
                                    String suffix) {
        // For prefix "a", separator ',' and suffix "b", the builder gains "a,b".
        builder.append(prefix);
        builder.append(separator);
        builder.append(suffix);
    }

}
