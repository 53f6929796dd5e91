/*
 * Checks several StringUtils helpers in one test, each with an input chosen to show its rule: int
 * overflow, a null prefix, text inserted into a StringBuilder, repeated map keys, and joining with
 * a separator.
 */
package app.text.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Proxy;
import java.util.HashMap;

public class StringUtilsTest {

    @Test
    public void helpersFollowTheirRules() {
        // "" hashes to 0, so the sum overflows and wraps before the multiplication.
        assertEquals(-2, StringUtils.hashMix("", Integer.MAX_VALUE, 2));
        assertEquals("null5", StringUtils.appendInt(null, 5));

        // A dynamic proxy answers every XmlPullParser call with "@3:7", so whatever appendPosition
        // asks of the parser appears as that marker between the held text and the suffix.
        XmlPullParser parser = (XmlPullParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{XmlPullParser.class}, (proxy, method, args) -> "@3:7");
        StringBuilder held = new StringBuilder("before ");
        assertEquals("before @3:7 x", StringUtils.appendPosition(parser, held, " x"));

        HashMap<String, Integer> map = new HashMap<>();
        // Values and keys alternate, value first: 1 to "a", 2 to "b", 3 to "a", 4 to "c". The
        // repeated "a" keeps the later 3, which leaves three keys.
        StringUtils.putEntries(1, map, "a", 2, "b", 3, "a", 4, "c");
        assertEquals(Integer.valueOf(3), map.get("a"));
        assertEquals(3, map.size());

        StringBuilder joined = new StringBuilder("x");
        // appendJoined adds to the builder it is given, so the leading x stays.
        StringUtils.appendJoined(joined, "a", '/', "b");
        assertEquals("xa/b", joined.toString());
    }
}
